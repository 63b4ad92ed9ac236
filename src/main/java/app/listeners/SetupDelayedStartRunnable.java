/*
 * Polls the init-done preference. While it is false, the runnable schedules another check after
 * 1000 ms, so waiting goes on until initialization is marked done.
 */
package app.listeners;

import com.appstore.albums.SetupActivity;

import app.image.Preferences;
import app.image.AppSettings;

public class SetupDelayedStartRunnable implements Runnable {

    /**
     * Activity reference
     */
    public final SetupActivity activity;

    public SetupDelayedStartRunnable(SetupActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    /**
     * Runnable task
     *
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false)) {
            SetupActivity.checkInitDelayed(activity, 1000);

        } else {
            // The wait message is hidden before setup completes, closing the one shown by the
            // setup click handlers.
            SetupActivity.hideWaitMessage(activity);
            SetupActivity.completeSetup(activity);
        }
    }

}
