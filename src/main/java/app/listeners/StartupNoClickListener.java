/*
 * Dialog button handler for the negative choice. It logs the click for crash reports and dismisses
 * the dialog, leaving the activity open.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.StartupActivity;
import com.crashlytics.android.Crashlytics;

/**
 * No
 */
public class StartupNoClickListener implements DialogInterface.OnClickListener {

    public StartupNoClickListener(StartupActivity startupActivity) {
    }

    /**
     * Click
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Crashlytics.log("click no");
        dialog.dismiss();
    }
}
