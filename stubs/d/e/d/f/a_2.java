// Stand-in for Realtime Database's DataSnapshot.
package d.e.d.f;

import d.e.d.f.f.s;

/** The data at a location as it was when read. */
public class a_2 {
    public final IndexedNode a;

    public a_2(s node) {
        a = new IndexedNode(node);
    }

    public Object getValue() {
        return a.b_4.getValue();
    }

    /** Holds the snapshot's node in b_4. */
    public static class IndexedNode {
        public final s b_4;

        public IndexedNode(s node) {
            b_4 = node;
        }
    }
}
