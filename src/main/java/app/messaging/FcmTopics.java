/*
 * Keeps the device's topic subscriptions in line with the current notification types.
 * SubscribeTopicsTask, run off the main thread, leaves three retired topics and then joins every
 * entry of notificationTypes, each name prefixed by getPrefix.
 */
package app.messaging;

import android.os.AsyncTask;

import app.listeners.BuildConfig;
import app.image.Logger;

public class FcmTopics
{
    public static String suffix;
    public static final String[] notificationTypes = { "open_photos", "update_photos", "message_com.appstore.albums", "delete_com.appstore.albums" };
    static {
        String[] oldTopics = { "fcm_updating_com.appstore.albums", "fcm_open_com.appstore.albums" };
        suffix = "mq";
    }

    /**
     * This is an inner, non-static class, so creating it needs an FcmTopics instance.
     */
    public class SubscribeTopicsTask extends AsyncTask<String, Object, Object>
    {
        public final String getPrefix() {
            // Development builds use "dev_", so "open_photos" becomes "dev_open_photos" instead of
            // "fcm_open_photos".
            if (BuildConfig.DEV)
            {
                return "dev_";
            }
            return "fcm_";
        }

        @Override
        public Object doInBackground(String... topics) {
            // leave the topics that are no longer used
            try {
                d.e.d.l.FirebaseMessaging.getInstance().unsubscribeFromTopic(getPrefix() + "update_com.appstore.albums");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each unsubscribe has its own catch, so one failure does not skip the rest. An
            // exception inside the subscribe loop ends the loop early and leaves later topics
            // unjoined.
            try {
                try {
                    d.e.d.l.FirebaseMessaging.getInstance().unsubscribeFromTopic(getPrefix() + "open_com.appstore.albums");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    d.e.d.l.FirebaseMessaging.getInstance().unsubscribeFromTopic(getPrefix() + "updating_com.appstore.albums");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (String topic : notificationTypes) {
                    d.e.d.l.FirebaseMessaging.getInstance().subscribeToTopic(getPrefix() + topic);
                    Logger.log("Subscribe", topic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
