/*
 * Runs the new-images query at once and hands the result to UpdateNowSuccessListener and
 * UpdateNowFailureListener. Unlike UpdateWorker it makes no anonymous sign-in first, and doWork
 * returns SUCCESS as soon as the query is started, before any listener runs.
 */
package com.appstore.albums.wrk;

import android.content.Context;

import androidx.work.Worker;

import app.update.UpdateNowFailureListener;
import app.update.UpdateNowSuccessListener;

import d.e.d.h.FirebaseFirestore;

/** The "update now" check: the same query as UpdateWorker, reported through local broadcasts. */
public class UpdateNowWorker extends Worker {

    public UpdateNowWorker(Context context) {
        super(context);
    }

    @Override
    public Result doWork() {
        UpdateWorker.newImagesQuery(FirebaseFirestore.getInstance()).get()
                .addOnCompleteListener(new UpdateNowSuccessListener(this, 2))
                .addOnFailureListener(new UpdateNowFailureListener(this));
        return Result.SUCCESS;
    }
}
