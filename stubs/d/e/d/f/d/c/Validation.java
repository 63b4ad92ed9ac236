// Stand-in for Realtime Database's Validation.
package d.e.d.f.d.c;

import d.e.d.f.d.Path;

import java.util.Map;

public class Validation {
    public static void validateWritablePath(Path path) {
        if (path.keys.indexOf(".info") == 0) {
            throw new IllegalArgumentException("Invalid write location: " + path);
        }
    }

    public static void validateWritableObject(Object value) {
        if (value instanceof Map<?, ?> m) {
            m.forEach((key, child) -> {
                // Also rejects .value and .priority, which Firebase accepts as keys.
                if (String.valueOf(key).matches(".*[.#$\\[\\]/].*")) {
                    throw new IllegalArgumentException("Invalid key: " + key);
                }
                validateWritableObject(child);
            });
        }
    }
}
