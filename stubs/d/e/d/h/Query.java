// Stand-in for Firestore's Query.
package d.e.d.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters and order over one collection; each call returns a new query. */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private Predicate<Map<String, Object>> filter = d -> true;
    private String orderField;
    private boolean descending;

    Query(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(d -> d.containsKey(field) && compare(d.get(field), value) == 0, orderField, descending);
    }

    public Query whereGreaterThan(String field, Object value) {
        return with(d -> d.get(field) != null && compare(d.get(field), value) > 0, orderField, descending);
    }

    public Query orderBy(String field, boolean descending) {
        return with(d -> d.containsKey(field), field, descending);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (db) {
            db.docs(path).values().stream().filter(filter).forEach(d -> docs.add(new QueryDocumentSnapshot(new HashMap<>(d))));
        }
        if (orderField != null) {
            docs.sort((a, b) -> compare(a.get(orderField), b.get(orderField)));
            if (descending) {
                Collections.reverse(docs);
            }
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }

    private Query with(Predicate<Map<String, Object>> and, String orderField, boolean descending) {
        Query q = new Query(db, path);
        q.filter = filter.and(and);
        q.orderField = orderField;
        q.descending = descending;
        return q;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number x && b instanceof Number y) {
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        // Mixed types fall back to class-name order; Firestore uses its fixed type order, and its
        // range filters match only values of the compared value's own type.
        return Objects.equals(a, b) ? 0 : a.getClass().getName().compareTo(b.getClass().getName());
    }
}
