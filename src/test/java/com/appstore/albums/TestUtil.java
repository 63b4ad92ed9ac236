/*
 * Shared by the tests. run advances the main looper in 50 ms steps and sleeps between them so real
 * background threads can finish. seed runs AppStartupService, marks every category visible and
 * sets SETUP_COMPLETE. mainScreen builds the StartupActivity on top of that.
 */
package com.appstore.albums;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appstore.albums.data.CatModel;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.albums.store.ImageRepository;
import app.image.Preferences;

/** What the tests share: running the app's looper, and the seed feed stored as after setup. */
public class TestUtil {
    /** Lets the main looper run for ms of app time while background threads work for real. */
    public static void run(long ms) {
        // The bound is inclusive. run(100) idles at t = 0, 50 and 100, which is 150 ms of looper
        // time and about 60 ms of real sleep, and run(0) still idles once.
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Idling alone would not wait for worker threads. The real sleep gives them time
                // to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The first run's feed stored by AppStartupService, every category chosen, setup done. */
    public static void seed() {
        // The service is started by hand because Robolectric does not start services on its own.
        Robolectric.buildService(AppStartupService.class).create().startCommand(0, 1);
        run(300);
        for (CatModel cat : ImageRepository.getCategories()) {
            ImageRepository.setCategoryVisible(cat.id, true);
        }
        Preferences.putBoolean(SetupActivity.SETUP_COMPLETE, true);
    }

    /** The main screen after setup, with the seed feed. */
    public static StartupActivity mainScreen() {
        seed();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        run(500);
        return activity;
    }
}
