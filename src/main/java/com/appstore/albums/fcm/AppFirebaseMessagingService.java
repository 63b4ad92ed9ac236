/*
 * Picks one task per incoming push and runs it on AsyncTask's shared thread pool, so the work
 * leaves the messaging callback and several messages can run at once.
 */
package com.appstore.albums.fcm;

import android.os.AsyncTask;

import app.messaging.DeleteLinkTask;
import app.messaging.MessageDispatchTask;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** Handles pushed messages in the background: "delete" removes a link, others are notified. */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Putting the constant first sends a message with no "type" to MessageDispatchTask instead
        // of throwing.
        AsyncTask.THREAD_POOL_EXECUTOR.execute("delete".equals(data.get("type"))
                ? new DeleteLinkTask(this, data) : new MessageDispatchTask(this, data));
    }
}
