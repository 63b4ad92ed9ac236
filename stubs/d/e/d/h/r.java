// Stand-in for Firestore's FirebaseFirestoreException.
package d.e.d.h;

/** A failed Firestore operation. */
public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
