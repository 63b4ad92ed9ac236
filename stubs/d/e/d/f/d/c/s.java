// Stand-in for Realtime Database's Utilities (wrapOnComplete).
package d.e.d.f.d.c;

import com.google.android.gms.tasks.TaskCompletionSource;
import d.e.d.f.f_2;

/** Gives a write a new task; the listener is not kept. */
public class s {
    public static k a(f_2.a_2 listener) {
        return new k(new TaskCompletionSource<>());
    }
}
