// Stand-in for Firebase Auth's AuthResult.
package d.e.d.c;

/** The signed-in user. */
public class AuthResult {
    private final String uid;

    AuthResult(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
