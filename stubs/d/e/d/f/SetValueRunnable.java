// Stand-in for Realtime Database's set-value runnable (run on the repo's queue).
package d.e.d.f;

import d.e.d.f.d.c.Pair;
import d.e.d.f.f.Node;

/** Writes node at the reference's location, then completes the pair's task. */
public record SetValueRunnable(DatabaseReference ref, Node node, Pair pair) implements Runnable {
    @Override
    public void run() {
        ref.repo.setValue(ref.path, node);
        pair.second.setResult(null);
    }
}
