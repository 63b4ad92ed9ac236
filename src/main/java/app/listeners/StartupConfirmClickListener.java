/*
 * Dialog button handler that passes the confirm action to the startup activity's onConfirm. The
 * dialog and button index are ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.StartupActivity;

/**
 * Confirm click
 */
public class StartupConfirmClickListener implements DialogInterface.OnClickListener {

    public final StartupActivity activity;

    public StartupConfirmClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StartupActivity.onConfirm(activity);
    }
}
