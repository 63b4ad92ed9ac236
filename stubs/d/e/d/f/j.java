// Stand-in for Realtime Database's MutableData.
package d.e.d.f;

import d.e.d.f.d.Path;
import d.e.d.f.f.s;

/** A transaction's data: read with a(), changed with a.a(path, node). */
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

    /** A tree root that can be read and changed (also the Repo's). */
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
