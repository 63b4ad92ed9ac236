/*
 * Shows toasts through a context stored once by init; show always uses the short duration and
 * showTyped the long one.
 */
package app.image;

import android.content.Context;
import android.widget.Toast;

/** Shows toasts with the application context. */
public class Toaster {
    public enum Type { DEFAULT }

    public enum Style { SUCCESS }

    public static Context context;

    public static void init(Context context) {
        Toaster.context = context;
    }

    public static void show(String message, Type type) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message, int length) {
        // init must have run first, since the stored context is read here.
        Toast.makeText(context, message, length).show();
    }

    public static void showTyped(String message, Style style) {
        showToast(message, Toast.LENGTH_LONG);
    }
}
