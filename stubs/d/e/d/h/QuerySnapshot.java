// Stand-in for Firestore's QuerySnapshot.
package d.e.d.h;

import java.util.Iterator;
import java.util.List;

/** The documents a query found, in query order. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    public final ViewSnapshot b;

    QuerySnapshot(List<QueryDocumentSnapshot> docs) {
        b = new ViewSnapshot(docs);
    }

    public int size() {
        return b.b.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return b.b.iterator();
    }

    /** The query's view; b holds its documents. */
    public static class ViewSnapshot {
        public final List<QueryDocumentSnapshot> b;

        ViewSnapshot(List<QueryDocumentSnapshot> b) {
            this.b = b;
        }
    }
}
