// Stand-in for Realtime Database's DatabaseReference.
package d.e.d.f;

import android.os.Handler;
import android.os.Looper;

import d.e.d.f.d.Path;
import d.e.d.f.d.Repo;

/** A location in the tree; work runs on the repo's queue, callbacks on the main thread. */
public class f_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Repo a;
    public final Path b;

    public f_2(Repo repo, Path path) {
        a = repo;
        b = path;
    }

    public void addListenerForSingleValueEvent(t listener) {
        a.b(() -> {
            d.e.d.f.a_2 snapshot = new d.e.d.f.a_2(a.getNode(b));
            MAIN.post(() -> listener.a(snapshot));
        });
    }

    /** runTransaction */
    public void a(r handler) {
        a.b(() -> {
            try {
                s result = handler.a(new j(new j.SnapshotHolder(a.getNode(b)), Path.EMPTY));
                if (result.success()) {
                    a.setValue(b, result.node());
                }
                d.e.d.f.a_2 snapshot = new d.e.d.f.a_2(a.getNode(b));
                MAIN.post(() -> handler.a(null, result.success(), snapshot));
            } catch (RuntimeException e) {
                MAIN.post(() -> handler.a(new b_2(), false, null));
            }
        });
    }

    /** CompletionListener */
    public interface a_2 {
    }
}
