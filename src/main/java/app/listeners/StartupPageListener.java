package app.listeners;

import com.appstore.albums.StartupActivity;

import b.n.a.p.c_2;

/**
 * Holds the activity but overrides nothing, so c_2's own behaviour applies.
 */
public class StartupPageListener implements c_2 {
    /**
     * Startup activity
     */
    public final StartupActivity activity;

    public StartupPageListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

}
