/*
 * Checks for images added since the stored last update time: doWork signs in anonymously, the
 * sign-in listeners receive this worker, and fetchUpdates runs the query and hands the result to
 * UpdateSuccessListener. onImagesUpdated turns a count into an "update_photos" message shown
 * through Notifications.
 */
package com.appstore.albums.wrk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.image.Preferences;
import app.update.AnonymousSignInFailureListener;
import app.update.AnonymousSignInListener;
import app.update.UpdateSuccessListener;

import app.util.Notifications;

import com.appstore.albums.R;

import d.e.d.c.FirebaseAuth;
import d.e.d.h.FirebaseFirestore;
import d.e.d.h.Query;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Periodic check for new images: stores the ones newer than the last update and notifies. */
public class UpdateWorker extends Worker {

    public FirebaseFirestore db;

    public UpdateWorker(Context context) {
        super(context);
    }

    public static void schedule(Context context) {
        // Enqueues a request that repeats every six hours and runs only with network.
        WorkManager.getInstance(context).enqueue(new WorkRequest(UpdateWorker.class)
                .setRequiresNetwork(true).setRepeatInterval(6, TimeUnit.HOURS));
    }

    public static Query newImagesQuery(FirebaseFirestore db) {
        // The comparison is strict, so an image whose time equals the stored value is left out;
        // the default 0 makes a first run match every image with a positive time.
        return db.collection("images").whereGreaterThan("time", Preferences.getLong("last_update_time", 0));
    }

    @Override
    public Result doWork() {
        db = FirebaseFirestore.getInstance();
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnCompleteListener(new AnonymousSignInListener(this))
                .addOnFailureListener(new AnonymousSignInFailureListener(this));
        return Result.SUCCESS;
    }

    public void fetchUpdates() {
        // db is set only in doWork, so this must run after it.
        newImagesQuery(db).get().addOnCompleteListener(new UpdateSuccessListener(this, 1));
    }

    public void onImagesUpdated(int count) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "update_photos");
        data.put("message", String.format(getApplicationContext().getString(R.string.new_images_added), count));
        Notifications.showMessage(data, getApplicationContext());
    }
}
