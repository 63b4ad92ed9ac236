// Stand-in for a Play services internal logging helper.
package d.e.b.a.e.g;

import android.util.Log;

import d.e.b.a.i.a.Gu;

/** Logging and naming of Play services helpers. */
public class g_2 {
    private static final String TAG = "PlayServices";

    public static void c(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void a(Gu<?> task, String name) {
        task.name = name;
        Log.d(TAG, "task " + name + " on " + task.executor);
    }
}
