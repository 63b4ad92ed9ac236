/*
 * Dialog button handler for the positive choice. It logs the click, dismisses the dialog and then
 * finishes the startup activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.StartupActivity;
import com.crashlytics.android.Crashlytics;

/**
 * Yes
 */
public class StartupYesClickListener implements DialogInterface.OnClickListener {

    /**
     * Startup activity
     */
    public final StartupActivity activity;

    public StartupYesClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    /**
     * Click
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Crashlytics.log("click yes");
        // Dismissing before finish closes the dialog while its window still belongs to a live
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
