// Stand-in for Realtime Database's node helpers (PriorityUtilities / NodeUtilities).
package d.e.d.c.b;

import d.e.d.f.d.Path;
import d.e.d.f.f.s;

/** Builds nodes from plain values; no node keeps a priority. */
public class I {
    /** parsePriority */
    public static s a(Path path, Object priority) {
        return new s(priority);
    }

    /** NodeFromJSON (priority dropped) */
    public static s a(Object value, s priority) {
        return new s(value);
    }

    /** NodeFromJSON */
    public static s a(Object value) {
        return new s(value);
    }
}
