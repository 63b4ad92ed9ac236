package app.listeners;

import com.appstore.albums.StartupActivity;

import b.n.a.FragmentManager.OnBackStackChangedListener;

/**
 * Holds the activity but overrides nothing, so OnBackStackChangedListener's own behaviour applies.
 */
public class StartupPageListener implements OnBackStackChangedListener {
    /**
     * Startup activity
     */
    public final StartupActivity activity;

    public StartupPageListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

}
