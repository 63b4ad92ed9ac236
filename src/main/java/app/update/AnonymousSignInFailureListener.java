/*
 * Records a failed anonymous sign-in in both the Crashlytics log and the app's Logger, with no
 * retry and no broadcast.
 */
package app.update;

import com.appstore.albums.wrk.UpdateWorker;
import com.crashlytics.android.Crashlytics;

import app.image.Logger;

import com.google.android.gms.tasks.OnFailureListener;

public class AnonymousSignInFailureListener implements OnFailureListener {

    public AnonymousSignInFailureListener(UpdateWorker worker) { }

    @Override
    public void onFailure(Exception e) {
        Crashlytics.log("ignInAnonymously onFailure");
        Logger.log("signInAnonymously onFailure");
    }
}
