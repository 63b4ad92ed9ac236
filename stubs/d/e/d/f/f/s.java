// Stand-in for Realtime Database's Node.
package d.e.d.f.f;

import d.e.d.f.d.Path;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An immutable value of the tree: Map (never empty) / Long / Double / String / Boolean, or null when empty. */
public final class s {
    public static final s EMPTY = new s(null);

    private final Object value;

    public s(Object value) {
        this.value = freeze(value);
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public s getChild(Path path) {
        Object v = value;
        for (Path p = path; !p.isEmpty(); p = p.popFront()) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(p.getFront()) : null;
        }
        return new s(v);
    }

    /** This node with node placed at path. */
    public s updateChild(Path path, s node) {
        if (path.isEmpty()) {
            return node;
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((k, v) -> map.put((String) k, v));
        }
        String key = path.getFront();
        s child = getChild(new Path(key)).updateChild(path.popFront(), node);
        map.put(key, child.value);
        return new s(map);
    }

    private static Object freeze(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> map = new HashMap<>();
        ((Map<?, ?>) v).forEach((k, child) -> {
            Object frozen = freeze(child);
            if (frozen != null) {
                map.put(String.valueOf(k), frozen);
            }
        });
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }
}
