// Stand-in for Realtime Database's MutableData.
package d.e.d.f;

import d.e.d.f.d.Path;
import d.e.d.f.f.Node;

/** A transaction's data: read with getNode(), changed with holder.update(path, node). */
public class MutableData {
    public final SnapshotHolder holder;
    public final Path prefixPath;

    public MutableData(SnapshotHolder holder, Path path) {
        this.holder = holder;
        prefixPath = path;
    }

    public Node getNode() {
        return holder.getNode(prefixPath);
    }

    /** A tree root that can be read and changed (also the Repo's). */
    public static class SnapshotHolder {
        private Node root;

        public SnapshotHolder(Node root) {
            this.root = root;
        }

        public Node getNode(Path path) {
            return root.getChild(path);
        }

        public void update(Path path, Node node) {
            root = root.updateChild(path, node);
        }
    }
}
