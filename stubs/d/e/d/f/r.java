// Stand-in for Realtime Database's Transaction.Handler.
package d.e.d.f;

/** A transaction body (a(j)) and its completion (a(b_2, boolean, a_2)). */
public interface r {
    s a(j data);

    void a(b_2 error, boolean committed, a_2 snapshot);
}
