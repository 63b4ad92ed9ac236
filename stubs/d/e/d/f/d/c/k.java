// Stand-in for Realtime Database's Pair<Task, CompletionListener>.
package d.e.d.f.d.c;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The task of a write (a) and its source (b), which completes it (no listener is kept: its callers pass none). */
public class k {
    public final Task<Void> a;
    public final TaskCompletionSource<Void> b;

    public k(TaskCompletionSource<Void> source) {
        a = source.getTask();
        b = source;
    }
}
