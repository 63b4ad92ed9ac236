/*
 * Decides, under the worker's lock, whether the worker retries or its result future follows the
 * given future.
 */
package app.work.callback;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckRunnable implements Runnable {

     public final ConstraintTrackingWorker worker;
     public final ListenableFuture future;

    public ConstraintCheckRunnable(
            final ConstraintTrackingWorker worker,
            final ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    // Retries when constraints are unmet, otherwise hands the delegate's future to the worker.
    @Override
    public void run() {
        // Holding mLock makes the flag read and the chosen action a single step relative to any
        // other code that locks it.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
