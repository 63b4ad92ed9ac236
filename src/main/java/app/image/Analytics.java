/*
 * Logs named analytics events carrying a source string and an integer item id, using a context
 * stored once by init.
 */
package app.image;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the app's events to analytics. */
public class Analytics {
    public static Context context;

    public static void init(Context context) {
        Analytics.context = context;
    }

    public static void logEvent(String name, String source, int itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putInt("item_id", itemId);
        // init must have run before any event is logged.
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
