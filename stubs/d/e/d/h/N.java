// Stand-in for Firestore's Transaction.
package d.e.d.h;

import java.util.HashMap;
import java.util.Map;

/** Reads documents and stages updates that commit() applies together. */
public class N {
    private final FirebaseFirestore db;
    private final Map<h_2, Map<String, Object>> staged = new HashMap<>();
    private r missing;

    N(FirebaseFirestore db) {
        this.db = db;
    }

    public DocumentSnapshot get(h_2 ref) throws r {
        return db.snapshot(ref);
    }

    public N update(h_2 ref, String field, Object value) {
        Map<String, Object> doc = staged.computeIfAbsent(ref, k -> db.snapshot(k).getData());
        if (doc == null) {
            missing = new r("NOT_FOUND: no document to update: " + ref.collection() + "/" + ref.id());
        } else {
            doc.put(field, value);
        }
        return this;
    }

    void commit() throws r {
        if (missing != null) {
            throw missing;
        }
        staged.forEach(db::put);
    }

    /** Transaction.Function: the body run inside a transaction. */
    public interface a_2<T> {
        T a(N transaction) throws r;
    }
}
