// Stand-in for Realtime Database's ValidationPath.
package d.e.d.f.d;

/** Refuses writes deeper than 32 levels (callers pass beans, which add no depth). */
public class ValidationPath {
    /**
     * value is ignored here; Firebase also counts its nesting.
     */
    public static void validateWithObject(Path path, Object value) {
        if (path.keys.size() > 32) {
            throw new IllegalArgumentException("Data at " + path + " nests deeper than 32");
        }
    }
}
