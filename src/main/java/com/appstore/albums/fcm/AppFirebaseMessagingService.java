package com.appstore.albums.fcm;

import android.os.AsyncTask;

import app.messaging.DeleteLinkTask;
import app.messaging.MessageDispatchTask;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Handles pushed messages on a background thread: "delete" removes a link, anything else is
 * shown as a notification.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Runnable task = "delete".equals(data.get("type"))
                ? new DeleteLinkTask(this, data) : new MessageDispatchTask(this, data);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
