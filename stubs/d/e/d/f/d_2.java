// Stand-in for Realtime Database's set-value runnable (run on the repo's queue).
package d.e.d.f;

import android.os.Handler;
import android.os.Looper;

import d.e.d.f.d.c.k;
import d.e.d.f.f.s;

/** Writes node at the reference's location, then completes the task (and listener) of the pair. */
public class d_2 implements Runnable {
    private final f_2 ref;
    private final s node;
    private final k pair;

    public d_2(f_2 ref, s node, k pair) {
        this.ref = ref;
        this.node = node;
        this.pair = pair;
    }

    @Override
    public void run() {
        ref.a.setValue(ref.b, node);
        pair.a.setResult(null);
        if (pair.b != null) {
            new Handler(Looper.getMainLooper()).post(() -> pair.b.onComplete(null, ref));
        }
    }
}
