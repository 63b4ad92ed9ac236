// Stand-in for Realtime Database's Repo.
package d.e.d.f.d;

import d.e.d.f.f.s;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the tree; all reads and writes run in order on one queue thread. */
public class Repo {
    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-repo");
        thread.setDaemon(true);
        return thread;
    });
    private s root = s.EMPTY;

    /** scheduleNow */
    public void b(Runnable runnable) {
        queue.execute(runnable);
    }

    /** The node at path (call on the queue). */
    public s getNode(Path path) {
        return root.getChild(path);
    }

    /** Places node at path (call on the queue). */
    public void setValue(Path path, s node) {
        root = root.updateChild(path, node);
    }
}
