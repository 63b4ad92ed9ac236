package app.update;

import android.content.Intent;

import app.image.Logger;

import b.s.a.LocalBroadcastManager;

import com.appstore.albums.wrk.UpdateNowWorker;

import d.e.b.a.n.OnFailureListener;

public class UpdateNowFailureListener implements OnFailureListener {

    public final UpdateNowWorker worker;

    public UpdateNowFailureListener(UpdateNowWorker worker) {
        this.worker = worker;
    }

    /**
     * Any failure is logged and reported as NO_UPDATE, the same broadcast that is sent when the
     * query finds nothing.
     */
    @Override
    public void a(Exception e) {
        Logger.log("Error",e);
        Intent intent = new Intent();
        intent.setAction("NO_UPDATE");
        LocalBroadcastManager.getInstance(this.worker.a()).a(intent);
    }
}
