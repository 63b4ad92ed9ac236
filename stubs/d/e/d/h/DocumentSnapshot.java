// Stand-in for Firestore's DocumentSnapshot.
package d.e.d.h;

import java.util.Map;

/** A copy of one document as it was when read; data is null when it does not exist. */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * A non-number gives null here; Firestore throws.
     */
    public Long getLong(String field) {
        return get(field) instanceof Number n ? n.longValue() : null;
    }
}
