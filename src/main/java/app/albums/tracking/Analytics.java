/*
 * Logs a view_item analytics event with the given id as item_id, through one shared instance set
 * up at startup.
 */
package app.albums.tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs list events to FirebaseAnalytics. The application creates {@link #instance}. */
public class Analytics {
    public static Analytics instance;

    private final Context context;

    public Analytics(Context context) {
        // Holds the application context so the static instance never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    public void logView(String id) {
        Bundle params = new Bundle();
        params.putString("item_id", id);
        FirebaseAnalytics.getInstance(context).logEvent("view_item", params);
    }
}
