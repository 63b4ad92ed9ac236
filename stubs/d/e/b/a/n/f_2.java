// Stand-in for Play services' OnSuccessListener.
package d.e.b.a.n;

/** Hears the result of a successful task. */
public interface f_2<T> {
    void a(T result);
}
