// Stand-in for Realtime Database's ValueEventListener.
package d.e.d.f;

/** Hears the data at a location (a(a_2)) or that reading it was cancelled (a(b_2)). */
public interface t {
    void a(a_2 snapshot);

    void a(b_2 error);
}
