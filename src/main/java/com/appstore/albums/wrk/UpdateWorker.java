package com.appstore.albums.wrk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.image.Preferences;
import app.update.AnonymousSignInFailureListener;
import app.update.AnonymousSignInListener;
import app.update.UpdateSuccessListener;

import b.A.Q;

import com.appstore.albums.R;

import d.e.d.c.FirebaseAuth;
import d.e.d.h.FirebaseFirestore;
import d.e.d.h.Query;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Periodic check for new images: signs in anonymously, stores the images newer than the last
 * update and tells the user how many arrived.
 */
public class UpdateWorker extends Worker {

    public FirebaseFirestore db;

    public UpdateWorker(Context context) {
        super(context);
    }

    /** Runs the check every six hours while the network is up. */
    public static void schedule(Context context) {
        WorkRequest request = new WorkRequest(UpdateWorker.class);
        request.setRequiresNetwork(true);
        request.setRepeatInterval(6, TimeUnit.HOURS);
        WorkManager.getInstance(context).enqueue(request);
    }

    /** The images added since "last_update_time". */
    public static Query newImagesQuery(FirebaseFirestore db) {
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
        newImagesQuery(db).get().addOnCompleteListener(new UpdateSuccessListener(this, 1));
    }

    public void onImagesUpdated(int count) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "update_photos");
        data.put("message", String.format(a().getString(R.string.new_images_added), count));
        Q.a(data, a());
    }
}
