// Stand-in for Realtime Database's NodeUtilities: builds nodes from plain values; no node keeps a priority.
package d.e.d.f.f;

public class NodeUtilities {
    public static Node NodeFromJSON(Object value, Node priority) {
        return new Node(value);
    }

    public static Node NodeFromJSON(Object value) {
        return new Node(value);
    }
}
