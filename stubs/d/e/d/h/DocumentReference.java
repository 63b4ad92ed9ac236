// Stand-in for Firestore's DocumentReference.
package d.e.d.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public record DocumentReference(FirebaseFirestore db, String collection, String id) {
    /**
     * Completes at once; Firestore's task finishes later.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(db.snapshot(this));
    }

    public Task<Void> set(Map<String, Object> data) {
        db.put(this, data);
        return Tasks.forResult(null);
    }
}
