/*
 * Navigation drawer handler. It logs the selected item's title for crash reports, records the
 * user-learned flag, and routes the item to the activity's options-menu handling.
 */
package app.listeners;

import android.view.MenuItem;

import com.appstore.albums.StartupActivity;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.navigation.NavigationView;

import app.image.Preferences;
import app.util.CommonUtils;

public class StartupNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Startup Activity instance
     */
    public final StartupActivity activity;

    public StartupNavigationListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Crashlytics.log(CommonUtils.startBuilder("onNavigationItemSelected, ")
                .append(item.getTitle())

                .toString());
        Preferences.putBoolean("is_user_learned", true);

        activity.onOptionsItemSelected(item);

        // Returning false tells NavigationView not to show the item as selected, even though the
        // activity handled it.
        return false;
    }

}
