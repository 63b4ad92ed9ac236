// Stand-in for WorkManager: runs work requests in the background.
package androidx.work;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs workers in the background; reruns on RETRY and per interval. */
public class WorkManager {
    /**
     * A fixed 10-second retry delay, while WorkManager's default backoff is exponential from 30
     * seconds.
     */
    private static final long BACKOFF_MILLIS = 10_000;
    private static WorkManager instance;
    private final Context context;
    private final Set<Class<?>> periodic = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    /** A repeating request is kept once per worker class: enqueuing it again keeps the scheduled one. */
    public void enqueue(WorkRequest request) {
        // Repeats are kept once per worker class here, while WorkManager enqueues each periodic
        // request as new work unless it is unique work.
        if (request.repeatMillis == 0 || periodic.add(request.workerClass)) {
            schedule(request, 0);
        }
    }

    private void schedule(WorkRequest request, long delayMillis) {
        executor.schedule(() -> {
            run(request);
            return null;
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(WorkRequest request) throws ReflectiveOperationException {
        Worker worker = request.workerClass.getConstructor(Context.class).newInstance(context);
        if (request.requiresNetwork) {
            worker = new ConstraintTrackingWorker(context, worker);
        }
        ListenableFuture<Worker.Result> future = worker.startWork();
        future.addListener(() -> {
            Worker.Result result;
            try {
                result = future.get();
            } catch (Exception e) {
                result = Worker.Result.FAILURE;
            }
            if (result == Worker.Result.RETRY) {
                schedule(request, BACKOFF_MILLIS);
            } else if (request.repeatMillis > 0) {
                schedule(request, request.repeatMillis);
            }
        }, executor);
    }
}
