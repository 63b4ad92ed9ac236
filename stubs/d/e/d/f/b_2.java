// Stand-in for Realtime Database's DatabaseError.
package d.e.d.f;

/** Why a read or transaction failed. */
public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
