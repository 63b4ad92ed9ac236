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
        // Calls d() on the support fragment manager first, then a() on the overlay. Overlay
        // failures are only printed.
        activity.getSupportFragmentManager().d();
        try {
            StartupActivity.getOverlay(activity).a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
