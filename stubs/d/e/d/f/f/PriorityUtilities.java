// Stand-in for Realtime Database's PriorityUtilities.
package d.e.d.f.f;

import d.e.d.f.d.Path;

public class PriorityUtilities {
    /**
     * No type check here; Firebase rejects invalid priorities.
     */
    public static Node parsePriority(Path path, Object priority) {
        return new Node(priority);
    }
}
