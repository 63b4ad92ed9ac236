// Stand-in for the support ContextCompat: colour lookup.
package b.i.b;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
