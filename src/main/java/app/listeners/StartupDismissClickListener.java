/*
 * Dialog button handler that dismisses the dialog without cancelling it, so a cancel listener does
 * not run.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.StartupActivity;

/**
 * Dismiss
 */
public class StartupDismissClickListener implements DialogInterface.OnClickListener {

    public StartupDismissClickListener(StartupActivity startupActivity) {
    }

    /**
     * Click
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
