// Stand-in for Firestore's FirebaseFirestore: an in-memory document store playing the server.
package d.e.d.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Documents in memory, seeded from the JSON file in "firestore.seed": {collection: {docId: {field: value}}}. */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        File file = new File(System.getProperty("firestore.seed", "stubs/firestore-seed.json"));
        try {
            if (file.exists()) {
                collections.putAll((Map) map(new JSONObject(Files.readString(file.toPath()))));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read Firestore seed " + file, e);
        }
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Runs fn on a background thread; its writes are applied together at the end. */
    public Task<Object> runTransaction(Transaction.Function<?> fn) {
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                // The function runs once while holding the store's lock; Firestore may rerun it,
                // up to five times, on contention.
                synchronized (this) {
                    Transaction transaction = new Transaction(this);
                    Object value = fn.apply(transaction);
                    transaction.commit();
                    task.setResult(value);
                }
            } catch (Exception e) {
                task.setException(e);
            }
        }).start();
        return task.getTask();
    }

    synchronized Map<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, c -> new TreeMap<>());
    }

    synchronized DocumentSnapshot snapshot(DocumentReference ref) {
        Map<String, Object> doc = docs(ref.collection()).get(ref.id());
        return new DocumentSnapshot(doc == null ? null : new HashMap<>(doc));
    }

    synchronized void put(DocumentReference ref, Map<String, Object> data) {
        docs(ref.collection()).put(ref.id(), new HashMap<>(data));
    }

    private static Map<String, Object> map(JSONObject object) throws JSONException {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.get(key);
            map.put(key, value instanceof JSONObject o ? map(o) : value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
