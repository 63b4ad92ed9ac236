/*
 * OK handler for a text dialog. It reads the entered text and passes it to the activity's
 * handleInput.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.appstore.albums.StartupActivity;

/**
 * Dialog click listener that passes the entered text on
 */
public class StartupTitleDialogListener implements DialogInterface.OnClickListener {
    
    /**
     * Parent activity
     */
    public final StartupActivity activity;

    /**
     * Text input
     */
    public final EditText text;

    public StartupTitleDialogListener(StartupActivity startupActivity, EditText text) {
        this.activity = startupActivity;
        this.text = text;
    }

    /**
     * OK
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        String username = text.getText().toString();
        // Empty text is ignored, so handleInput never receives an empty string. Text is not
        // trimmed, so a single space is still passed on.
        if (!username.isEmpty()) {
            StartupActivity.handleInput(activity, username);
        }

    }
}
