/*
 * Dialog button handler that cancels the dialog, so any cancel listener on it runs. The activity
 * argument is unused.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.StartupActivity;

/**
 * User canceled the dialog
 */
public class StartupCancelClickListener implements DialogInterface.OnClickListener {

    public StartupCancelClickListener(StartupActivity startupActivity) {
    }

    /**
     * Cancel
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
