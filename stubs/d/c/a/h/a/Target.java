// Stand-in for Glide's Target (image loader).
package d.c.a.h.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives the loaded bitmap, on the main thread. */
public interface Target {

    void onResourceReady(Bitmap bitmap);

    void onLoadFailed(Drawable errorDrawable);
}
