// Stand-in for Realtime Database's Pair<Task, CompletionListener>.
package d.e.d.f.d.c;

import d.e.b.a.n.Task;

/** The task of a write (no listener is kept: its callers pass none). */
public class k {
    public final Task<Void> a;

    public k(Task<Void> task) {
        a = task;
    }
}
