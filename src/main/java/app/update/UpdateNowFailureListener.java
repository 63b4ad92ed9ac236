/*
 * When the immediate update query fails, logs the error and sends a local NO_UPDATE broadcast from
 * the worker's application context; the success listener sends the same action when nothing
 * arrives.
 */
package app.update;

import android.content.Intent;

import app.image.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appstore.albums.wrk.UpdateNowWorker;

import com.google.android.gms.tasks.OnFailureListener;

public class UpdateNowFailureListener implements OnFailureListener {

    public final UpdateNowWorker worker;

    public UpdateNowFailureListener(UpdateNowWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onFailure(Exception e) {
        Logger.log("Error",e);
        Intent intent = new Intent();
        intent.setAction("NO_UPDATE");
        LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);
    }
}
