// Stand-in for Glide's ViewPreloadSizeProvider.
package d.c.a.j;

import android.view.View;

/** Preload size: that of the first view, once laid out. */
public class ViewPreloadSizeProvider {

    private View view;

    public void setView(View view) {
        if (this.view == null) {
            this.view = view;
        }
    }

    public int[] getPreloadSize() {
        return view == null || view.getWidth() == 0 ? null : new int[] {view.getWidth(), view.getHeight()};
    }
}
