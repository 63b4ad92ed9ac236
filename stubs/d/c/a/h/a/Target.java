// Stand-in for Glide's Target.
package d.c.a.h.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {

    /**
     * Glide's adds a transition argument.
     */
    void onResourceReady(Bitmap bitmap);

    void onLoadFailed(Drawable errorDrawable);
}
