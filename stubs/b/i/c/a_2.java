// Stand-in for the support ColorUtils: colour blending.
package b.i.c;

import android.graphics.Color;

public class a_2 {
    /** Blends c1 (ratio 0) to c2 (ratio 1) per channel. */
    public static int a(int c1, int c2, float ratio) {
        float inverse = 1 - ratio;
        return Color.argb(Math.round(Color.alpha(c1) * inverse + Color.alpha(c2) * ratio),
                Math.round(Color.red(c1) * inverse + Color.red(c2) * ratio),
                Math.round(Color.green(c1) * inverse + Color.green(c2) * ratio),
                Math.round(Color.blue(c1) * inverse + Color.blue(c2) * ratio));
    }
}
