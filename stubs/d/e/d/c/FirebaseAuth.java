// Stand-in for Firebase Auth's FirebaseAuth (plain stand-in: anonymous sign-in only).
package d.e.d.c;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Signs in anonymously; every sign-in succeeds. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Always succeeds at once; Firebase's sign-in can fail.
     */
    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(new AuthResult());
    }
}
