// Stand-in for Realtime Database's ValidationPath.
package d.e.d.f.d;

import java.util.Map;

/** Refuses writes that would nest deeper than 32 levels. */
public class la {
    private static final int MAX_DEPTH = 32;

    public static void a(Path path, Object value) {
        if (path.size() + depth(value) > MAX_DEPTH) {
            throw new IllegalArgumentException("Data at " + path + " nests deeper than " + MAX_DEPTH);
        }
    }

    private static int depth(Object value) {
        int max = 0;
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                max = Math.max(max, 1 + depth(child));
            }
        }
        return max;
    }
}
