// Stand-in for Firestore's QuerySnapshot.
package d.e.d.h;

import java.util.Iterator;
import java.util.List;

/** The documents a query found, in query order. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    public final ViewSnapshot snapshot;

    QuerySnapshot(List<QueryDocumentSnapshot> docs) {
        snapshot = new ViewSnapshot(docs);
    }

    public int size() {
        return snapshot.documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return snapshot.documents.iterator();
    }

    public static class ViewSnapshot {
        public final List<QueryDocumentSnapshot> documents;

        ViewSnapshot(List<QueryDocumentSnapshot> documents) {
            this.documents = documents;
        }
    }
}
