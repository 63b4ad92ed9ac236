// Stand-in for Realtime Database's Pair<Task, CompletionListener>.
package d.e.d.f.d.c;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The task of a write and its source, which completes it (no listener is kept: its callers pass none). */
public class Pair {
    public final Task<Void> first;
    public final TaskCompletionSource<Void> second;

    public Pair(TaskCompletionSource<Void> source) {
        first = source.getTask();
        second = source;
    }
}
