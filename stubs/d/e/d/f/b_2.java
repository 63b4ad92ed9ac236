// Stand-in for Realtime Database's DatabaseError.
package d.e.d.f;

/** Tells that a read or transaction failed. */
public class b_2 {
}
