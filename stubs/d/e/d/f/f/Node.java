// Stand-in for Realtime Database's Node.
package d.e.d.f.f;

import d.e.d.f.d.Path;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** An immutable tree value: a Map (never empty) or a plain value (ints as Long); null when empty. */
public final class Node {
    public static final Node EMPTY = new Node(null);

    private final Object value;

    public Node(Object value) {
        this.value = freeze(value);
    }

    /**
     * Always a Map for children; Firebase's gives a List when keys look like array indices.
     */
    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Node getChild(Path path) {
        Object v = value;
        for (String key : path.keys) {
            v = v instanceof Map<?, ?> m ? m.get(key) : null;
        }
        return new Node(v);
    }

    public Node updateChild(Path path, Node node) {
        return new Node(put(value, path.keys, node.value));
    }

    private static Object put(Object v, List<String> keys, Object leaf) {
        if (keys.isEmpty()) {
            return leaf;
        }
        Map<Object, Object> map = new HashMap<>(v instanceof Map<?, ?> m ? m : Map.of());
        map.put(keys.get(0), put(map.get(keys.get(0)), keys.subList(1, keys.size()), leaf));
        return map;
    }

    private static Object freeze(Object v) {
        if (v instanceof Integer i) {
            return i.longValue();
        }
        if (!(v instanceof Map<?, ?> m)) {
            return v;
        }
        Map<String, Object> map = new HashMap<>();
        m.forEach((k, child) -> map.put(String.valueOf(k), freeze(child)));
        map.values().removeIf(Objects::isNull);
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }
}
