// Stand-in for Realtime Database's Repo.
package d.e.d.f.d;

import d.e.d.f.f.Node;
import d.e.d.f.MutableData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the tree; all reads and writes run in order on one queue thread. */
public class Repo extends MutableData.SnapshotHolder {
    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-repo");
        thread.setDaemon(true);
        return thread;
    });

    public Repo() {
        super(Node.EMPTY);
    }

    public void scheduleNow(Runnable runnable) {
        queue.execute(runnable);
    }

    public void setValue(Path path, Node node) {
        update(path, node);
    }
}
