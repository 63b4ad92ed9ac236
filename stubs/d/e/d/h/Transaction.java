// Stand-in for Firestore's Transaction.
package d.e.d.h;

import java.util.HashMap;
import java.util.Map;

/** Reads documents and stages updates that commit() applies together. */
public class Transaction {
    private final FirebaseFirestore db;
    private final Map<DocumentReference, Map<String, Object>> staged = new HashMap<>();
    private FirebaseFirestoreException missing;

    Transaction(FirebaseFirestore db) {
        this.db = db;
    }

    public DocumentSnapshot get(DocumentReference ref) throws FirebaseFirestoreException {
        return db.snapshot(ref);
    }

    /**
     * A field name containing dots is stored here as one literal key, unlike Firestore, which
     * treats it as a nested field path.
     */
    public Transaction update(DocumentReference ref, String field, Object value) {
        Map<String, Object> doc = staged.computeIfAbsent(ref, k -> db.snapshot(k).getData());
        if (doc == null) {
            missing = new FirebaseFirestoreException("NOT_FOUND: no document to update: " + ref.collection() + "/" + ref.id());
        } else {
            doc.put(field, value);
        }
        return this;
    }

    void commit() throws FirebaseFirestoreException {
        if (missing != null) {
            throw missing;
        }
        staged.forEach(db::put);
    }

    public interface Function<T> {
        T apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
