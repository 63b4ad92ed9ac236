// Stand-in for Firebase Messaging's FirebaseMessaging (topic subscriptions kept in memory).
package d.e.d.l;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The topics this app is subscribed to. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    /** getInstance */
    public static a_2 a() {
        return INSTANCE;
    }

    /** subscribeToTopic */
    public Task<Void> a(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** unsubscribeFromTopic */
    public Task<Void> b(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
