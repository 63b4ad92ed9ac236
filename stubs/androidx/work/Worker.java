// Stand-in for the WorkManager Worker: a unit of background work.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Background work; WorkManager calls startWork on its own thread. */
public abstract class Worker {
    private final Context context;

    public Worker(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }

    public abstract Result doWork();

    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        // Runs doWork synchronously, while the real Worker uses a background executor.
        future.set(doWork());
        return future;
    }

    public enum Result {
        SUCCESS, RETRY, FAILURE
    }
}
