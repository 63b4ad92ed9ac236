// Stand-in for Firestore's FirebaseFirestoreException.
package d.e.d.h;

public class FirebaseFirestoreException extends Exception {
    /**
     * No error code is kept, unlike Firestore's exception, which always carries one.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
