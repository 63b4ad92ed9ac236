/*
 * Narrows the request builder's chainable methods so each returns ImageRequest, letting calls
 * chain without casts. Each setter changes the request's options or transition and returns the
 * same object.
 */
package app.albums.image;

import android.graphics.drawable.Drawable;

import d.c.a.RequestManager;
import d.c.a.d.b.DiskCacheStrategy;
import d.c.a.d.d.a.BitmapTransitionOptions;
import d.c.a.RequestBuilder;

/** The app's typed image request; each setter returns this request. */
public class ImageRequest<T> extends RequestBuilder<T> {

    public ImageRequest(RequestManager manager) {
        super(manager);
    }

    /**
     * Returns this rather than the parent's result, so the chain keeps the ImageRequest type.
     */
    public ImageRequest<T> load(String url) {
        super.load(url);
        return this;
    }

    public ImageRequest<T> placeholder(Drawable drawable) {
        options.placeholder(drawable);
        return this;
    }

    public ImageRequest<T> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public ImageRequest<T> centerCrop() {
        options.centerCrop();
        return this;
    }

    public ImageRequest<T> transition(BitmapTransitionOptions transition) {
        // Writes the inherited transition field directly instead of going through options.
        this.transition = transition;
        return this;
    }

    public ImageRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        options.diskCacheStrategy(strategy);
        return this;
    }
}
