// Stand-in for Realtime Database's set-value runnable (run on the repo's queue).
package d.e.d.f;

import d.e.d.f.d.c.k;
import d.e.d.f.f.s;

/** Writes node at the reference's location, then completes the pair's task. */
public record d_2(f_2 ref, s node, k pair) implements Runnable {
    @Override
    public void run() {
        ref.a.setValue(ref.b, node);
        pair.b.setResult(null);
    }
}
