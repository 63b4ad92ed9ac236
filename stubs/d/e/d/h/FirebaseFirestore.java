// Stand-in for Firestore's FirebaseFirestore: an in-memory document store playing the server.
package d.e.d.h;

import android.os.Handler;
import android.os.Looper;

import d.e.b.a.n.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collections of documents kept in memory, seeded once from the JSON file named by the system
 * property "firestore.seed" ({collection: {docId: {field: value}}}).
 */
public class FirebaseFirestore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed(new File(System.getProperty("firestore.seed", "stubs/firestore-seed.json")));
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Runs fn on a background thread; its writes are applied together at the end. */
    public Task<Object> runTransaction(N.a_2<?> fn) {
        Task<Object> task = new Task<>();
        new Thread(() -> {
            try {
                Object value;
                synchronized (this) {
                    N transaction = new N(this);
                    value = fn.a(transaction);
                    transaction.commit();
                }
                MAIN.post(() -> task.setResult(value));
            } catch (Exception e) {
                MAIN.post(() -> task.setException(e));
            }
        }).start();
        return task;
    }

    /** The documents of a collection by id (in id order); callers hold the lock. */
    synchronized Map<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, c -> new TreeMap<>());
    }

    synchronized DocumentSnapshot snapshot(h_2 ref) {
        Map<String, Object> doc = docs(ref.collection).get(ref.id);
        return new DocumentSnapshot(ref.id, doc == null ? null : new HashMap<>(doc));
    }

    synchronized void put(h_2 ref, Map<String, Object> data) {
        docs(ref.collection).put(ref.id, new HashMap<>(data));
    }

    synchronized void update(h_2 ref, String field, Object value) throws r {
        Map<String, Object> doc = docs(ref.collection).get(ref.id);
        if (doc == null) {
            throw new r("NOT_FOUND: no document to update: " + ref.collection + "/" + ref.id);
        }
        doc.put(field, value);
    }

    /** A task completed on the main thread with value, or with error when it is not null. */
    static <T> Task<T> done(T value, Exception error) {
        Task<T> task = new Task<>();
        MAIN.post(() -> {
            if (error == null) {
                task.setResult(value);
            } else {
                task.setException(error);
            }
        });
        return task;
    }

    @SuppressWarnings("unchecked")
    private void seed(File file) {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject docs = root.getJSONObject(name);
                for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    docs(name).put(id, (Map<String, Object>) plain(docs.getJSONObject(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read Firestore seed " + file, e);
        }
    }

    /** JSON value -> Map / List / Long / Double / String / Boolean / null. */
    private static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
