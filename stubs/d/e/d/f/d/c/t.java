// Stand-in for Realtime Database's Validation.
package d.e.d.f.d.c;

import d.e.d.f.d.Path;

import java.util.Map;

/** Checks that a path and a value may be written. */
public class t {
    /** validateWritablePath */
    public static void a(Path path) {
        if (".info".equals(path.getFront())) {
            throw new IllegalArgumentException("Invalid write location: " + path);
        }
    }

    /** validateWritableObject: map keys may not hold . # $ [ ] / */
    public static void a(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (String.valueOf(e.getKey()).matches(".*[.#$\\[\\]/].*")) {
                    throw new IllegalArgumentException("Invalid key: " + e.getKey());
                }
                a(e.getValue());
            }
        }
    }
}
