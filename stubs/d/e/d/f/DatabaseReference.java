// Stand-in for Realtime Database's DatabaseReference.
package d.e.d.f;

import android.os.Handler;
import android.os.Looper;

import d.e.d.f.d.Path;
import d.e.d.f.d.Repo;

/** A location in the tree; work runs on the repo's queue, callbacks on the main thread. */
public class DatabaseReference {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * onCancelled is never called here.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.scheduleNow(() -> {
            DataSnapshot snapshot = new DataSnapshot(repo.getNode(path));
            MAIN.post(() -> listener.onDataChange(snapshot));
        });
    }

    /**
     * Runs the body once on the in-memory tree; Firebase reruns it when the server data has
     * changed.
     */
    public void runTransaction(Transaction.Handler handler) {
        repo.scheduleNow(() -> {
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(new MutableData.SnapshotHolder(repo.getNode(path)), Path.EMPTY));
                if (result.success()) {
                    repo.setValue(path, result.node());
                }
                DataSnapshot snapshot = new DataSnapshot(repo.getNode(path));
                MAIN.post(() -> handler.onComplete(null, result.success(), snapshot));
            } catch (RuntimeException e) {
                MAIN.post(() -> handler.onComplete(new DatabaseError(), false, null));
            }
        });
    }

    public interface CompletionListener {
    }
}
