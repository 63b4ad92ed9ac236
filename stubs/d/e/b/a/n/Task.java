// Stand-in for Play services' Task (result of an asynchronous call).
package d.e.b.a.n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later; listeners always run on the main thread. */
public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** isSuccessful */
    public synchronized boolean e() {
        return complete && exception == null;
    }

    /** getResult */
    public synchronized T b() {
        return result;
    }

    /** getException */
    public synchronized Exception a() {
        return exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return whenDone(() -> listener.a(this));
    }

    public Task<T> addOnSuccessListener(f_2<? super T> listener) {
        return whenDone(() -> {
            if (e()) {
                listener.a(b());
            }
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return whenDone(() -> {
            if (a() != null) {
                listener.a(a());
            }
        });
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            MAIN.post(r);
        }
    }

    private Task<T> whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        MAIN.post(r);
        return this;
    }
}
