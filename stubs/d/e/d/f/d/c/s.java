// Stand-in for Realtime Database's Utilities (wrapOnComplete).
package d.e.d.f.d.c;

import d.e.b.a.n.Task;
import d.e.d.f.f_2;

/** Pairs a write's listener with a new task. */
public class s {
    public static k a(f_2.a_2 listener) {
        return new k(new Task<>(), listener);
    }
}
