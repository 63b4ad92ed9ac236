// Stand-in for Realtime Database's DataSnapshot.
package d.e.d.f;

import d.e.d.f.f.Node;

public class DataSnapshot {
    public final IndexedNode node;

    /**
     * Keeps no location reference, unlike Firebase's.
     */
    public DataSnapshot(Node node) {
        this.node = new IndexedNode(node);
    }

    public Object getValue() {
        return node.node.getValue();
    }

    public static class IndexedNode {
        public final Node node;

        public IndexedNode(Node node) {
            this.node = node;
        }
    }
}
