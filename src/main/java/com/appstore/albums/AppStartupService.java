/*
 * Starts two Firestore reads at once: extra_cats goes straight to the repository on success, and
 * images gets three listeners, ImageFeedCallback, this service and AppStartupFailureListener. The
 * first-run flag and update stamp depend only on the images read; nothing waits for extra_cats.
 */
package com.appstore.albums;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.albums.store.ImageRepository;
import app.image.AppSettings;
import app.image.Preferences;
import app.listeners.AppStartupFailureListener;
import app.listeners.ImageFeedCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.e.d.h.FirebaseFirestore;
import d.e.d.h.QuerySnapshot;

/**
 * First run: loads the image feed and the other apps' categories into the local database, then
 * marks the app initialised and stamps the update time.
 */
public class AppStartupService extends Service implements OnCompleteListener<QuerySnapshot> {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FirebaseFirestore.getInstance().collection("extra_cats").get()
                .addOnSuccessListener(ImageRepository::insertExtraCats);
        FirebaseFirestore.getInstance().collection("images").get()
                .addOnCompleteListener(new ImageFeedCallback(this))
                .addOnCompleteListener(this)
                .addOnFailureListener(new AppStartupFailureListener(this));
        // If the process is killed, the service is not restarted with this intent.
        return START_NOT_STICKY;
    }

    /** Runs after ImageFeedCallback has stored the feed. */
    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            Preferences.putBoolean(AppSettings.Keys.INIT_DONE, true);
            // Stored in milliseconds since the epoch.
            Preferences.putLong("last_update_time", System.currentTimeMillis());
        }
        // Stops on failure too, so the service never lingers.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
