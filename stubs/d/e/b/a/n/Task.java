// Stand-in for Play services' Task (result of an asynchronous call).
package d.e.b.a.n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later; listeners always run on the main thread. */
public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private List<Runnable> pending = new ArrayList<>();
    private T result;
    private Exception exception;

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }

    /** isSuccessful */
    public synchronized boolean e() {
        return pending == null && exception == null;
    }

    /** getResult */
    public synchronized T b() {
        return result;
    }

    /** getException */
    public synchronized Exception a() {
        return exception;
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

    private synchronized void finish(T value, Exception e) {
        result = value;
        exception = e;
        pending.forEach(MAIN::post);
        pending = null;
    }

    private synchronized Task<T> whenDone(Runnable r) {
        if (pending == null) {
            MAIN.post(r);
        } else {
            pending.add(r);
        }
        return this;
    }
}
