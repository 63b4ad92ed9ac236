/*
 * Drawer toggle for the startup screen that keeps the toolbar indicator in step with the drawer
 * and updates the activity around it. While the drawer slides, it moves the main layout by the
 * drawer width times the offset and raises the drawer above the other children. Opening saves and
 * clears the toolbar title, and closing puts a saved non-empty title back. Opening and closing
 * both hide the overlay and set the indicator position and its accessibility description.
 */
package app.listeners;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.a.ActionBarDrawerToggle;

import com.appstore.albums.R;
import com.appstore.albums.StartupActivity;

public class StartupDrawerToggle extends ActionBarDrawerToggle {

    /**
     * Activity instance
     */
    public final StartupActivity activity;

    public StartupDrawerToggle(StartupActivity mainActivity, Activity appCompatActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
                               int closeDrawerContentDescRes) {
        super(appCompatActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = mainActivity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (mDrawerSlideAnimationEnabled) {
            // The offset is clamped to 0..1. When the slide animation is off, 0 is passed instead.
            float glyphOffset = Math.min(1, Math.max(0, slideOffset));
            this.setPosition(glyphOffset);

        } else {
            this.setPosition(0.0F);
        }
        // The activity's slide handling runs on every slide event, before the layout is moved.
        StartupActivity.handleDrawerSlide(activity);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Example: an offset of 0.5 with a 600 px wide drawer sets -300, moving the main
                // layout left by half the drawer width. The raw offset is used here, not the
                // clamped one.
                activity.findViewById(R.id.main_layout).setTranslationX(-slideOffset * drawerView.getWidth());

            }
            // The drawer is raised and a layout requested on every slide, so it stays drawn above
            // the translated main layout.
            StartupActivity.getDrawerLayout(activity).bringChildToFront(drawerView);
            StartupActivity.getDrawerLayout(activity).requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Restores only a title saved by onDrawerOpened. An empty saved title leaves the current
        // toolbar text as it is.
        if (StartupActivity.getSavedTitle(activity).length() > 0) {
            StartupActivity.setTitleText(activity, StartupActivity.getSavedTitle(activity));
        }
        try {
            StartupActivity.getOverlay(activity).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Position 0 is the closed indicator. It is paired with the open description, because
        // opening is what the button does next.
        this.setPosition(0.0F);
        if (mDrawerIndicatorEnabled) {
            this.setActionBarDescription(mOpenDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The title is saved before being cleared so that onDrawerClosed can restore it. An empty
        // title is not saved, which keeps any earlier saved title.
        if (activity.toolbar != null && activity.toolbar.getTitle().length() > 0) {
            StartupActivity.saveTitle(activity, (String) activity.toolbar.getTitle());
            activity.toolbar.setTitle("");
        }
        try {
            StartupActivity.getOverlay(activity).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Position 1 is the fully open indicator. It is paired with the close description so
        // screen readers announce the action the button now performs.
        this.setPosition(1.0F);
        if (mDrawerIndicatorEnabled) {
            this.setActionBarDescription(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

}
