// Stand-in for Realtime Database's FirebaseDatabase: one in-memory tree playing the server.
package d.e.d.f;

import d.e.d.f.d.Path;
import d.e.d.f.d.Repo;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Repo repo = new Repo();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, new Path(path));
    }
}
