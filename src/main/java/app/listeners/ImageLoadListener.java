/*
 * Glide request listener for one image load. It keeps the image model so that a failure can be
 * logged with that image's URL, followed by the exception's stack trace. Both callbacks return
 * false, so Glide goes on with its own handling of the result.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.appstore.albums.data.ImageModel;

import app.image.Logger;
import d.c.a.d.DataSource;
import d.c.a.d.b.GlideException;
import d.c.a.h.RequestListener;
import d.c.a.h.a.Target;

public class ImageLoadListener implements RequestListener {
    /**
     * The image whose URL is logged on failure. The click listener passed to the constructor is
     * not stored.
     */
    public final ImageModel model;

    public ImageLoadListener(ImageViewClickListener imageViewClickListener, ImageModel imageModel) {
        this.model = imageModel;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target,
                     DataSource dataSource, boolean b) {
        Bitmap bitmap = (Bitmap) o;
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o,
                     Target target, boolean b) {
        Logger.logTagged("Error", model.url);
        try {
            if (e != null) {
                e.printStackTrace(System.err);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
