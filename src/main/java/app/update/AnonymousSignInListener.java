package app.update;

import app.image.Logger;

import com.appstore.albums.wrk.UpdateWorker;

import d.e.b.a.n.OnCompleteListener;
import d.e.b.a.n.Task;
import d.e.d.c.AuthResult;

public class AnonymousSignInListener implements OnCompleteListener<AuthResult> {

    public final UpdateWorker worker;

    public AnonymousSignInListener(UpdateWorker worker) {
        this.worker = worker;
    }

    @Override
    public void a(Task<AuthResult> task) {

        Logger.log(new StringBuilder("signInAnonymously:onComplete:").append(task.e()).toString());

        // With no database on the worker, nothing is fetched, even after a successful sign-in.
        if(this.worker.db == null) return;

        try {

            // A failed sign-in is only logged above.
            if (task.e()) {
                this.worker.fetchUpdates();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
