// Stand-in for Realtime Database's MutableData.
package d.e.d.f;

import d.e.d.f.d.Path;
import d.e.d.f.f.s;

/** The data a transaction body reads (a()) and changes (a.a(path, node)), at path b of the holder. */
public class j {
    public final SnapshotHolder a;
    public final Path b;

    public j(SnapshotHolder holder, Path path) {
        a = holder;
        b = path;
    }

    public s a() {
        return a.getNode(b);
    }

    /** The transaction's working copy of the data. */
    public static class SnapshotHolder {
        private s root;

        public SnapshotHolder(s root) {
            this.root = root;
        }

        public s getNode(Path path) {
            return root.getChild(path);
        }

        /** update */
        public void a(Path path, s node) {
            root = root.updateChild(path, node);
        }
    }
}
