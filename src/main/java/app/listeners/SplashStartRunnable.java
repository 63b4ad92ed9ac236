package app.listeners;

import com.appstore.albums.SplashActivity;

/**
 * Runnable that moves on from the splash screen.
 *
 * @see java.lang.Runnable
 */
public class SplashStartRunnable implements Runnable {

    /**
     * Activity reference
     */
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public void run() {
        // Same step as closing the ad in SplashAdListener: it opens the next screen.
        SplashActivity.openNextScreen(activity);
    }
}
