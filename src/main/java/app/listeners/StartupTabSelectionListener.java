package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.appstore.albums.R;
import com.appstore.albums.StartupActivity;

import app.albums.listeners.fragments.ImageListFragment;
import d.e.b.b.x.d_2;

public class StartupTabSelectionListener implements d_2.c_2 {

    /**
     * Startup activity
     */
    public final StartupActivity activity;

    public StartupTabSelectionListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void a(d_2.f_2 tab) {
        try {
            // The page at tab.d must be an ImageListFragment. Any error, including a failed cast,
            // is only printed.
            ImageListFragment fragment = (ImageListFragment) activity.pagerAdapter.c(tab.d);
            if (fragment.recyclerView != null) {
                fragment.recyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(d_2.f_2 tab) {

        // Tabs with a null e are skipped entirely.
        if (tab.e == null) {
            return;
        }
        Animator anim = AnimatorInflater.loadAnimator(activity, R.animator.tab_rotate);
        /* color for the selected tab indicator */
        if (BuildConfig.COLORED_TABS) {
            if (activity.tabColors == null) {
                // Built once on first use. It has six entries, and the last two both use
                // tab_color5.
                activity.tabColors = new int[]{ContextCompat.getColor(activity, R.color.tab_color1), ContextCompat.getColor(activity, R.color.tab_color2),
                        ContextCompat.getColor(activity, R.color.tab_color3),
                        ContextCompat.getColor(activity, R.color.tab_color4),
                        ContextCompat.getColor(activity, R.color.tab_color5),
                        ContextCompat.getColor(activity, R.color.tab_color5)};
            }
            // tab.d must be within 0..5, or the array lookup throws.
            StartupActivity.getTabLayout(activity).setSelectedTabIndicatorColor(activity.tabColors[tab.d]);
        }
        // Resets the icon rotation when the animation ends.
        anim.addListener(new TabRotationListener(this, tab));
        try {
            anim.setTarget(tab.e.findViewById(R.id.tab_icon));
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(d_2.f_2 tab) {
        // Unlike b, this does not check tab.e for null.
        tab.e.findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);

    }
}
