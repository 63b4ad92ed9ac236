// Stand-in for Realtime Database's Utilities (wrapOnComplete).
package d.e.d.f.d.c;

import com.google.android.gms.tasks.TaskCompletionSource;
import d.e.d.f.DatabaseReference;

/** Gives a write a new task; the listener is not kept. */
public class Utilities {
    public static Pair wrapOnComplete(DatabaseReference.CompletionListener listener) {
        return new Pair(new TaskCompletionSource<>());
    }
}
