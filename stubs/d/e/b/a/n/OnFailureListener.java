// Stand-in for Play services' OnFailureListener.
package d.e.b.a.n;

/** Hears that a task failed. */
public interface OnFailureListener {
    void a(Exception e);
}
