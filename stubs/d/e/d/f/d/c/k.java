// Stand-in for Realtime Database's Pair<Task, CompletionListener>.
package d.e.d.f.d.c;

import d.e.b.a.n.Task;
import d.e.d.f.f_2;

/** The task of a write and its listener (may be null). */
public class k {
    public final Task<Void> a;
    public final f_2.a_2 b;

    public k(Task<Void> task, f_2.a_2 listener) {
        a = task;
        b = listener;
    }
}
