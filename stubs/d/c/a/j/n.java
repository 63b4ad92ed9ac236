// Stand-in for Glide's ViewPreloadSizeProvider (image loader).
package d.c.a.j;

import android.view.View;

/**
 * Size to preload at: that of the first view handed in, once it is laid out.
 */
public class n {

    private View view;

    public void a(View view) {
        if (this.view == null) {
            this.view = view;
        }
    }

    /** Width and height, or null while unknown. */
    public int[] getPreloadSize() {
        return view == null || view.getWidth() == 0 ? null : new int[] {view.getWidth(), view.getHeight()};
    }
}
