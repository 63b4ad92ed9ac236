package app.listeners;

import android.view.View;

import com.appstore.albums.StartupActivity;

/**
 * Back click
 */
public class StartupBackClickListener implements View.OnClickListener {

    /**
     * Activity instance
     */
    public final StartupActivity activity;

    public StartupBackClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void onClick(View v) {
        // Pops the fragment back stack first, then hides the overlay. Overlay
        // failures are only printed.
        activity.getSupportFragmentManager().popBackStack();
        try {
            StartupActivity.getOverlay(activity).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
