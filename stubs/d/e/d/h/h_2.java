// Stand-in for Firestore's DocumentReference.
package d.e.d.h;

import d.e.b.a.n.Task;

import java.util.Map;

/** One document of a collection, present or not. */
public class h_2 {
    final FirebaseFirestore db;
    final String collection;
    final String id;

    h_2(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.done(db.snapshot(this), null);
    }

    public Task<Void> set(Map<String, Object> data) {
        db.put(this, data);
        return FirebaseFirestore.done(null, null);
    }

    /** Sets one field; fails with r when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        try {
            db.update(this, field, value);
            return FirebaseFirestore.done(null, null);
        } catch (r e) {
            return FirebaseFirestore.done(null, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).collection.equals(collection) && ((h_2) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return (collection + "/" + id).hashCode();
    }
}
