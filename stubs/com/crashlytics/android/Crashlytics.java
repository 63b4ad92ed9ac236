// Stand-in for Crashlytics (records log lines locally).
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the breadcrumb lines a crash report would carry. */
public class Crashlytics {
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static void log(String message) {
        lines.add(message);
        Log.d("Crashlytics", message);
    }
}
