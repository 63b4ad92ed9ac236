// Stand-in for Firestore's CollectionReference.
package d.e.d.h;

import d.e.b.a.n.Task;

import java.security.SecureRandom;
import java.util.Map;

/** A collection: its documents, and a query over all of them. */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    public h_2 document(String id) {
        return new h_2(db, path, id);
    }

    /** Stores data as a new document with a new random id. */
    public Task<h_2> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        h_2 ref = document(id.toString());
        db.put(ref, data);
        return FirebaseFirestore.done(ref, null);
    }
}
