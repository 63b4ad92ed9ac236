// Stand-in for Firestore's Transaction.
package d.e.d.h;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads documents and stages writes that commit() applies together. */
public class N {
    private final FirebaseFirestore db;
    private final Map<h_2, Map<String, Object>> staged = new LinkedHashMap<>();
    private String missing;

    N(FirebaseFirestore db) {
        this.db = db;
    }

    public DocumentSnapshot get(h_2 ref) throws r {
        return db.snapshot(ref);
    }

    public N set(h_2 ref, Map<String, Object> data) {
        staged.put(ref, new HashMap<>(data));
        return this;
    }

    public N update(h_2 ref, String field, Object value) {
        Map<String, Object> doc = staged.containsKey(ref) ? staged.get(ref) : db.snapshot(ref).getData();
        if (doc == null) {
            missing = ref.collection + "/" + ref.id;
        } else {
            doc.put(field, value);
            staged.put(ref, doc);
        }
        return this;
    }

    /** Applies every staged write, or none when an update named a missing document. */
    void commit() throws r {
        if (missing != null) {
            throw new r("NOT_FOUND: no document to update: " + missing);
        }
        synchronized (db) {
            for (Map.Entry<h_2, Map<String, Object>> e : staged.entrySet()) {
                db.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Transaction.Function: the body run inside a transaction. */
    public interface a_2<T> {
        T a(N transaction) throws r;
    }
}
