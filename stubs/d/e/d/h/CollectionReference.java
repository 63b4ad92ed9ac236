// Stand-in for Firestore's CollectionReference.
package d.e.d.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.UUID;

/** A collection: its documents, and a query over all of them. */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path, id);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        // Ids here are 32 hex digits; Firestore makes 20 random alphanumerics.
        DocumentReference ref = document(UUID.randomUUID().toString().replace("-", ""));
        db.put(ref, data);
        return Tasks.forResult(ref);
    }
}
