/*
 * Runnable that, when run, hands control to the splash activity's continueStartup with the stored
 * activity.
 */
package app.listeners;

import com.appstore.albums.SplashActivity;

public class SplashLaunchRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashLaunchRunnable(SplashActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public void run() {
        SplashActivity.continueStartup(activity);
    }

}
