// Stand-in for Realtime Database's DatabaseError.
package d.e.d.f;

public class DatabaseError {
}
