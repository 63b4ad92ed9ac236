// Stand-in for Firestore's Query.
package d.e.d.h;

import d.e.b.a.n.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters, order and limit over one collection; each call returns a new query. */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    private String orderField;
    private boolean descending;
    private long limit = -1;

    Query(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(d -> d.containsKey(field) && compare(d.get(field), value) == 0);
    }

    public Query whereGreaterThan(String field, Object value) {
        return with(d -> d.get(field) != null && compare(d.get(field), value) > 0);
    }

    public Query orderBy(String field, boolean descending) {
        Query q = with(null);
        q.orderField = field;
        q.descending = descending;
        return q;
    }

    public Query limit(long limit) {
        Query q = with(null);
        q.limit = limit;
        return q;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : db.docs(path).entrySet()) {
                if (filters.stream().allMatch(f -> f.test(e.getValue()))
                        && (orderField == null || e.getValue().containsKey(orderField))) {
                    docs.add(new QueryDocumentSnapshot(e.getKey(), new HashMap<>(e.getValue())));
                }
            }
        }
        if (orderField != null) {
            docs.sort((a, b) -> compare(a.get(orderField), b.get(orderField)));
            if (descending) {
                Collections.reverse(docs);
            }
        }
        if (limit >= 0 && docs.size() > limit) {
            docs = new ArrayList<>(docs.subList(0, (int) limit));
        }
        return FirebaseFirestore.done(new QuerySnapshot(docs), null);
    }

    private Query with(Predicate<Map<String, Object>> filter) {
        Query q = new Query(db, path);
        q.filters.addAll(filters);
        q.orderField = orderField;
        q.descending = descending;
        q.limit = limit;
        if (filter != null) {
            q.filters.add(filter);
        }
        return q;
    }

    /** Numbers compare numerically, other values of one type naturally, other types by type name. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return Objects.equals(a, b) ? 0 : a.getClass().getName().compareTo(b.getClass().getName());
    }
}
