// Stand-in for a WorkManager work request.
package androidx.work;

import java.util.concurrent.TimeUnit;

/** A worker to run, its network need and repeat interval. */
public class WorkRequest {
    final Class<? extends Worker> workerClass;
    boolean requiresNetwork;
    long repeatMillis;

    public WorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public WorkRequest setRequiresNetwork(boolean requiresNetwork) {
        this.requiresNetwork = requiresNetwork;
        return this;
    }

    public WorkRequest setRepeatInterval(long interval, TimeUnit unit) {
        // No 15-minute minimum is enforced, unlike WorkManager's periodic work.
        repeatMillis = unit.toMillis(interval);
        return this;
    }
}
