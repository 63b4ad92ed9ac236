// Stand-in for Firestore's QueryDocumentSnapshot.
package d.e.d.h;

import java.util.Map;

/** A document found by a query (always exists). */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(Map<String, Object> data) {
        super(data);
    }
}
