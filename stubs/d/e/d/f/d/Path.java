// Stand-in for Realtime Database's Path.
package d.e.d.f.d;

import java.util.Arrays;
import java.util.List;

public final class Path {
    public static final Path EMPTY = new Path("");

    public final List<String> keys;

    public Path(String path) {
        keys = Arrays.stream(path.split("/")).filter(k -> !k.isEmpty()).toList();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
