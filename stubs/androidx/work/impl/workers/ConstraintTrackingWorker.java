// Stand-in for WorkManager's ConstraintTrackingWorker: runs a worker only while the network is there.
package androidx.work.impl.workers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.Worker;
import androidx.work.impl.utils.futures.SettableFuture;

import app.work.callback.ConstraintCheckRunnable;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker extends Worker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Worker.Result> mFuture = SettableFuture.create();
    private final Worker delegate;

    public ConstraintTrackingWorker(Context context, Worker delegate) {
        super(context);
        this.delegate = delegate;
    }

    public void setFutureRetry() {
        mFuture.set(Worker.Result.RETRY);
    }

    @Override
    public ListenableFuture<Worker.Result> startWork() {
        if (!isOnline()) {
            setFutureRetry();
            return mFuture;
        }
        ListenableFuture<Worker.Result> inner = delegate.startWork();
        inner.addListener(() -> {
            // Network is read once, after the delegate finishes, while the real worker tracks
            // constraints while the work runs.
            mAreConstraintsUnmet = !isOnline();
            new ConstraintCheckRunnable(this, inner).run();
        }, Runnable::run);
        return mFuture;
    }

    @Override
    public Worker.Result doWork() {
        return delegate.doWork();
    }

    private boolean isOnline() {
        NetworkInfo network = getApplicationContext().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
