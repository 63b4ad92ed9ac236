/*
 * Builds the app's notifications: a saved-image notice that opens the file in a viewer, and pushed
 * messages filtered by type that open the splash screen. Both go through notify, which makes sure
 * the channel exists on Android 8 and later and gives every notification a fresh id.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.appstore.albums.R;
import com.appstore.albums.SplashActivity;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's notifications. */
public final class Notifications {

    private static final String CHANNEL_ID = "albums";

    /**
     * Shared counter starting at 1; each notification takes the next value as both its
     * notification id and its PendingIntent request code, so earlier ones are not replaced.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** Notifies that an image was saved ("$" in text: the folder name); a tap opens it. */
    public static void showImageSaved(Context context, String text, Uri uri, File file) {
        // The read-grant flag lets the app that opens the image read the uri.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // For text "Saved in $" and a file in Pictures/Albums the shown text is "Saved in Albums".
        notify(context, context.getString(R.string.app_name),
                text.replace("$", file.getParentFile().getName()), intent);
    }

    /** Shows a pushed "open_photos", "update_photos" or "message..." as a notification opening the app. */
    public static void showMessage(Map data, Context context) {
        // String.valueOf makes a missing type the text null, which fails every test below, so such
        // data shows nothing.
        String type = String.valueOf(data.get("type"));
        if (!type.equals("open_photos") && !type.equals("update_photos") && !type.startsWith("message")) {
            return;
        }
        Object title = data.get("title");
        Object message = data.get("message");
        notify(context, title != null ? title.toString() : context.getString(R.string.app_name),
                message != null ? message.toString() : "", new Intent(context, SplashActivity.class));
    }

    private static void notify(Context context, String title, String text, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-registering the same channel id leaves a single channel, so this runs before
            // every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = nextId.getAndIncrement();
        manager.notify(id, builder.setSmallIcon(R.drawable.place_holder)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
