/*
 * Animator listener tied to one tab. When the tab's rotation animation ends, it resets the tab
 * icon's rotation to 0 so the icon comes to rest upright.
 */
package app.listeners;

import android.animation.Animator;

import com.appstore.albums.R;

import d.e.b.b.x.TabLayout;

public class TabRotationListener implements Animator.AnimatorListener {

    /**
     *  TAB REF
     */
    public final TabLayout.Tab tab;

    public TabRotationListener(StartupTabSelectionListener startupTabSelectionListener, TabLayout.Tab tab) {
        this.tab = tab;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the end event acts. A cancelled animator also reaches onAnimationEnd, so the reset
        // still happens.
        tab.customView.findViewById(R.id.tab_icon).setRotation(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
