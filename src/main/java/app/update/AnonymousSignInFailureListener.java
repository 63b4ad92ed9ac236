package app.update;

import com.appstore.albums.wrk.UpdateWorker;
import com.crashlytics.android.Crashlytics;

import app.image.Logger;

import d.e.b.a.n.OnFailureListener;

public class AnonymousSignInFailureListener implements OnFailureListener {

    /**
     * The worker argument is not stored. A failure is only logged.
     */
    public AnonymousSignInFailureListener(UpdateWorker worker) { }

    @Override
    public void a(Exception e) {
        Crashlytics.log("ignInAnonymously onFailure");
        Logger.log("signInAnonymously onFailure");
    }
}
