// Stand-in for Firebase Auth's FirebaseAuth (plain stand-in: anonymous sign-in only).
package d.e.d.c;

import d.e.b.a.n.Task;

import java.util.UUID;

/** Signs in anonymously with a uid made on first use and kept for this process. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private String uid;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
        }
        Task<AuthResult> task = new Task<>();
        task.setResult(new AuthResult(uid));
        return task;
    }
}
