/*
 * Tests the background update workers, the update-now completion listener, a constraint retry,
 * push-message handling and topic renaming under Robolectric. setUp seeds the store through
 * TestUtil.seed. It also registers a local receiver for NO_UPDATE and UPDATE_SUCCESS, which
 * records each broadcast in heard. Most tests call a worker's doWork or a listener directly on the
 * test thread. They then call TestUtil.run so that main-looper posts and background threads can
 * finish. Only then do they check preferences, posted notifications and the heard list.
 */
package app.update;

import static com.appstore.albums.TestUtil.run;
import static com.appstore.albums.TestUtil.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.appstore.albums.fcm.AppFirebaseMessagingService;
import com.appstore.albums.wrk.UpdateNowWorker;
import com.appstore.albums.wrk.UpdateWorker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.work.Worker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.albums.store.ImageRepository;
import app.image.Preferences;
import app.messaging.FcmTopics;
import app.work.callback.ConstraintCheckRunnable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Background updates and push messages. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    Context context = RuntimeEnvironment.getApplication();
    NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Filled only by the receiver registered in setUp. JUnit builds a new test instance per
     * method, so each test starts with an empty list.
     */
    List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        seed();
        IntentFilter filter = new IntentFilter("NO_UPDATE");
        filter.addAction("UPDATE_SUCCESS");
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent intent) {
                // The action and the count are joined with no separator, and a missing extra reads
                // as 0. A NO_UPDATE with no count is recorded as NO_UPDATE0, and an UPDATE_SUCCESS
                // carrying 3 as UPDATE_SUCCESS3.
                heard.add(intent.getAction() + intent.getIntExtra("images_count", 0));
            }
        }, filter);
    }

    @Test
    public void thePeriodicUpdateStoresNewImagesStampsTheTimeAndNotifies() {
        // Zeroing the stamp first is what lets the > 0 check below prove that the worker wrote a
        // fresh time.
        Preferences.putLong("last_update_time", 0);
        new UpdateWorker(context).doWork();
        // doWork may hand results to other threads or to the main looper, so the assertions wait
        // for 500 ms of looper time.
        run(500);
        assertTrue(Preferences.getLong("last_update_time") > 0);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void theFirstUpdatesAfterTheFirstRunFindNothingNewAndKeepTheTime() {
        // This is whatever stamp seed left. Neither worker may change it when nothing new is
        // found.
        long firstRun = Preferences.getLong("last_update_time");
        new UpdateWorker(context).doWork();
        new UpdateNowWorker(context).doWork();
        run(500);
        assertEquals(firstRun, Preferences.getLong("last_update_time"));
        assertEquals(0, shadowOf(notifications).size());
        // Exactly one broadcast is heard in total, although two workers ran.
        assertEquals("[NO_UPDATE0]", heard.toString());
    }

    @Test
    public void aFailedUpdateNowQueryReportsNoUpdate() {
        // The task has already failed, so onComplete takes its failure path at once and runs no
        // query.
        Task<d.e.d.h.QuerySnapshot> failed = Tasks.forException(new Exception("offline"));
        new UpdateNowSuccessListener(new UpdateNowWorker(context), 2).onComplete(failed);
        run(100);
        assertEquals("[NO_UPDATE0]", heard.toString());
    }

    @Test
    public void aRetryFollowsConstraintsThatBecameUnmet() throws Exception {
        // The test sets this worker's fields directly instead of driving it through WorkManager.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new UpdateNowWorker(context));
        SettableFuture<Worker.Result> done = SettableFuture.create();
        // The inner work has already ended in SUCCESS. The unmet-constraints flag set next must
        // still turn the outer result into RETRY.
        done.set(Worker.Result.SUCCESS);
        worker.mAreConstraintsUnmet = true;
        new ConstraintCheckRunnable(worker, done).run();
        assertEquals(Worker.Result.RETRY, worker.mFuture.get());
    }

    @Test
    public void pushedMessagesDeleteByIdOrNotify() {
        // setupService builds the service and runs its onCreate before messages arrive.
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        // The first delete carries a null id. The test needs it to be handled without throwing.
        service.onMessageReceived(new RemoteMessage(message("delete", null)));
        service.onMessageReceived(new RemoteMessage(message("delete", "1")));
        service.onMessageReceived(new RemoteMessage(message("open_photos", null)));
        run(1000);
        assertEquals(7, ImageRepository.getImages("2").size());
        assertEquals(1, shadowOf(notifications).size());
    }

    /**
     * Builds the data map for a RemoteMessage. HashMap accepts the null id as a value.
     */
    static Map<String, String> message(String type, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("id", id);
        return data;
    }

    @Test
    public void topicsMoveToTheCurrentReleaseNames() {
        // The set is read and changed directly, to plant an old topic name before the task runs.
        java.util.Set<String> topics = d.e.d.l.FirebaseMessaging.getInstance().topics;
        topics.add("fcm_open_com.appstore.albums");
        // Calling doInBackground directly runs the task synchronously on the test thread, with no
        // executor involved.
        new FcmTopics().new SubscribeTopicsTask().doInBackground();
        // The old topic must be replaced, not kept alongside the new one.
        assertTrue(topics.contains("fcm_open_photos"));
        assertFalse(topics.contains("fcm_open_com.appstore.albums"));
    }
}
