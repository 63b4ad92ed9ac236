// Stand-in for Play services' OnCompleteListener.
package d.e.b.a.n;

/** Hears that a task finished, successfully or not. */
public interface OnCompleteListener<T> {
    void a(Task<T> task);
}
