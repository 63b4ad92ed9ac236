// Stand-in for Crashlytics (writes log lines to the device log).
package com.crashlytics.android;

import android.util.Log;

/** Logs the breadcrumb lines a crash report would carry. */
public class Crashlytics {
    public static void log(String message) {
        Log.i("Crashlytics", message);
    }
}
