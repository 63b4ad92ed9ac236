/*
 * After anonymous sign-in completes, logs whether it succeeded and, on success, asks the worker to
 * fetch updates.
 */
package app.update;

import app.image.Logger;

import com.appstore.albums.wrk.UpdateWorker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.e.d.c.AuthResult;

public class AnonymousSignInListener implements OnCompleteListener<AuthResult> {

    public final UpdateWorker worker;

    public AnonymousSignInListener(UpdateWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {

        Logger.log("signInAnonymously:onComplete:" + task.isSuccessful());

        // When the worker's db is null this returns before fetching, even if sign-in succeeded.
        if(this.worker.db == null) return;

        // Exceptions from fetchUpdates are printed and swallowed, so they stay inside this
        // callback.
        try {

            if (task.isSuccessful()) {
                this.worker.fetchUpdates();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
