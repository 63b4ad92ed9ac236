package app.listeners;

import android.graphics.Bitmap;

import com.appstore.albums.data.ImageModel;

import app.image.Logger;
import d.c.a.d.a_2;
import d.c.a.d.b.A;
import d.c.a.h.e_2;
import d.c.a.h.a.h_2;

public class ImageLoadListener implements e_2 {
    public final ImageModel model;

    public ImageLoadListener(ImageViewClickListener imageViewClickListener, ImageModel imageModel) {
        this.model = imageModel;
    }

    @Override
    public boolean a(Object o, Object o2, h_2 target,
                     a_2 dataSource, boolean b) {
        // The cast requires the resource to be a Bitmap. The result is unused.
        Bitmap bitmap = (Bitmap) o;
        return false;
    }

    @Override
    public boolean a(A e, Object o,
                     h_2 target, boolean b) {
        // Logs the failing model's URL. e may be null, and printing errors are swallowed.
        Logger.logTagged("Error", model.url);
        try {
            if (e != null) {
                e.a(System.err);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
