/*
 * Next button handler for setup, with the same three-category minimum as the continue handler. For
 * example, two selected categories give only the hint toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appstore.albums.R;
import com.appstore.albums.SetupActivity;

import app.image.Preferences;
import app.image.AppSettings;
import app.image.Toaster;

public class SetupNextClickListener implements View.OnClickListener {
    public final SetupActivity activity;

    public SetupNextClickListener(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedCategoriesCount < 3) {
            Toaster.showToast(activity.getString(R.string.choose_cats_hint), Toast.LENGTH_LONG);
            return;
        }
        // Unlike the continue handler, this shows the wait message only while initialization is
        // still pending. If initialization is already done, setup completes without any wait
        // message.
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false)) {
            SetupActivity.showWaitMessage(activity, activity.getString(R.string.init_wait_text));
            SetupActivity.checkInitDelayed(activity, 1000);
        } else {
            SetupActivity.completeSetup(activity);
        }
    }
}
