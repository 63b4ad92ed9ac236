/*
 * Handles tab events on the startup screen. Reselecting a tab scrolls that page's list back to the
 * top. Selecting a tab plays a rotation animation on its icon and, when colored tabs are enabled,
 * tints the indicator by tab position. Unselecting hides the tab's line view. A
 * TabRotationListener resets the icon's rotation when the animation ends.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.appstore.albums.R;
import com.appstore.albums.StartupActivity;

import app.albums.listeners.fragments.ImageListFragment;
import d.e.b.b.x.TabLayout;

public class StartupTabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Startup activity
     */
    public final StartupActivity activity;

    public StartupTabSelectionListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        try {
            // The page at tab.position must be an ImageListFragment. Any error, including a failed cast,
            // is only printed.
            ImageListFragment fragment = (ImageListFragment) activity.pagerAdapter.getItem(tab.position);
            // A list that has not been created yet is left alone rather than scrolled.
            if (fragment.recyclerView != null) {
                fragment.recyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Tabs without a custom view get neither the animation nor an indicator colour change.
        if (tab.customView == null) {
            return;
        }
        Animator anim = AnimatorInflater.loadAnimator(activity, R.animator.tab_rotate);
        /* color for the selected tab indicator */
        if (BuildConfig.COLORED_TABS) {
            // The colour array is built once and cached on the activity, so later selections reuse
            // it. Positions 4 and 5 both use the fifth colour.
            if (activity.tabColors == null) {
                activity.tabColors = new int[]{ContextCompat.getColor(activity, R.color.tab_color1), ContextCompat.getColor(activity, R.color.tab_color2),
                        ContextCompat.getColor(activity, R.color.tab_color3),
                        ContextCompat.getColor(activity, R.color.tab_color4),
                        ContextCompat.getColor(activity, R.color.tab_color5),
                        ContextCompat.getColor(activity, R.color.tab_color5)};
            }
            // tab.position must be within 0..5, or the array lookup throws.
            StartupActivity.getTabLayout(activity).setSelectedTabIndicatorColor(activity.tabColors[tab.position]);
        }
        // The listener is attached before the animation starts so that its end callback always
        // resets the icon's rotation.
        anim.addListener(new TabRotationListener(this, tab));
        try {
            anim.setTarget(tab.customView.findViewById(R.id.tab_icon));
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, this does not check tab.customView for null.
        tab.customView.findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);

    }
}
