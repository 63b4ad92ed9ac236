// Stand-in for Realtime Database's Validation.
package d.e.d.f.d.c;

import d.e.d.f.d.Path;

import java.util.Map;

/** Checks that a path and a value may be written. */
public class t {
    /** validateWritablePath */
    public static void a(Path path) {
        if (path.keys.indexOf(".info") == 0) {
            throw new IllegalArgumentException("Invalid write location: " + path);
        }
    }

    /** validateWritableObject */
    public static void a(Object value) {
        if (value instanceof Map<?, ?> m) {
            m.forEach((key, child) -> {
                if (String.valueOf(key).matches(".*[.#$\\[\\]/].*")) {
                    throw new IllegalArgumentException("Invalid key: " + key);
                }
                a(child);
            });
        }
    }
}
