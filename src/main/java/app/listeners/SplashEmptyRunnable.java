package app.listeners;

import com.appstore.albums.SplashActivity;

/**
 * Runnable that does nothing.
 *
 * @see java.lang.Runnable
 */
public class SplashEmptyRunnable implements Runnable {

    /**
     * Both the constructor and run do nothing, and the activity is not kept.
     */
    public SplashEmptyRunnable(SplashActivity loadingActivity) {
    }

    @Override
    public void run() {
    }

}
