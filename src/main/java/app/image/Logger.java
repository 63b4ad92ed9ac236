/*
 * Writes debug and error lines to the Android log, all under the Albums tag unless logTagged names
 * another one.
 */
package app.image;

import android.util.Log;

/** The app's log, under one tag. */
public class Logger {
    public static final String TAG = "Albums";

    public static void log(String message) {
        // String.valueOf turns a null message into the text null, so the log call never gets null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, Object value) {
        Log.d(TAG, message + ": " + value);
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logValue(String message, int value) {
        log(message, value);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
