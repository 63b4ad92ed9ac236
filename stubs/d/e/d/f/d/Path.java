// Stand-in for Realtime Database's Path.
package d.e.d.f.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A location in the tree as a list of keys. */
public final class Path {
    public static final Path EMPTY = new Path("");

    private final List<String> keys;

    public Path(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int size() {
        return keys.size();
    }

    public String getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Path popFront() {
        return keys.isEmpty() ? this : new Path(keys.subList(1, keys.size()));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
