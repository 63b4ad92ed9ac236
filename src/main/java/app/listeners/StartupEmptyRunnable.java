/*
 * Runnable with an empty body; running it has no effect.
 */
package app.listeners;

import com.appstore.albums.StartupActivity;

public class StartupEmptyRunnable implements Runnable {

    public StartupEmptyRunnable(StartupActivity startupActivity) {
    }

    @Override
    public void run() {
    }
}
