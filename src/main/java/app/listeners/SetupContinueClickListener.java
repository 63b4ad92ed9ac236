/*
 * Continue button handler for setup. At least three categories must be selected; with fewer it
 * shows a hint toast and stops.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appstore.albums.R;
import com.appstore.albums.SetupActivity;

import app.image.Preferences;
import app.image.AppSettings;
import app.image.Toaster;

public class SetupContinueClickListener implements View.OnClickListener {
    public final SetupActivity activity;

    public SetupContinueClickListener(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedCategoriesCount < 3) {
            Toaster.showToast(activity.getString(R.string.choose_cats_hint), Toast.LENGTH_LONG);
            return;
        }
        // The wait message is shown in both branches here. If initialization is not yet marked
        // done, a check is scheduled after 1000 ms; otherwise setup completes at once.
        SetupActivity.showWaitMessage(activity, activity.getString(R.string.init_wait_text));
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false)) {
            SetupActivity.checkInitDelayed(activity, 1000);
        } else {
            SetupActivity.completeSetup(activity);
        }
    }
}
