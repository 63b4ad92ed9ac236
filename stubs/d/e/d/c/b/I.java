// Stand-in for Realtime Database's node helpers (PriorityUtilities / NodeUtilities).
package d.e.d.c.b;

import d.e.d.f.d.Path;
import d.e.d.f.f.s;

/** Builds nodes from plain values; priorities are kept by no node here. */
public class I {
    /** parsePriority: the priority as a node. */
    public static s a(Path path, Object priority) {
        return new s(priority);
    }

    /** NodeFromJSON with a priority (dropped). */
    public static s a(Object value, s priority) {
        return new s(value);
    }

    /** NodeFromJSON */
    public static s a(Object value) {
        return new s(value);
    }
}
