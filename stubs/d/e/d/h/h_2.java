// Stand-in for Firestore's DocumentReference.
package d.e.d.h;

import d.e.b.a.n.Task;

import java.util.Map;

/** One document of a collection, present or not. */
public record h_2(FirebaseFirestore db, String collection, String id) {
    public Task<DocumentSnapshot> get() {
        return Task.forResult(db.snapshot(this));
    }

    public Task<Void> set(Map<String, Object> data) {
        db.put(this, data);
        return Task.forResult(null);
    }
}
