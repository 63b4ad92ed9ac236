/*
 * Hands out ImageRequest builders bound to itself; the constructor passes everything to the
 * parent.
 */
package app.albums.image;

import android.content.Context;
import android.graphics.Bitmap;

import d.c.a.Glide;
import d.c.a.RequestManager;
import d.c.a.e.Lifecycle;
import d.c.a.e.RequestManagerTreeNode;

/** The app's request manager: hands out typed requests. */
public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Makes a new request on every call; Bitmap is only its type parameter here.
     */
    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(this);
    }
}
