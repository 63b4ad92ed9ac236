// Stand-in for Glide's RequestOptions.
package d.c.a.h;

import android.graphics.drawable.Drawable;

import d.c.a.Priority;
import d.c.a.d.b.DiskCacheStrategy;

public class RequestOptions {

    public boolean skipMemoryCache;
    /** A Drawable or a drawable resource id (Integer). */
    public Object placeholder;
    public boolean centerCrop;

    /**
     * The strategy is ignored here, as priority() ignores its argument; Glide stores both for the
     * load.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        return this;
    }

    public RequestOptions placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestOptions apply(RequestOptions other) {
        if (other.placeholder != null) {
            placeholder = other.placeholder;
        }
        skipMemoryCache |= other.skipMemoryCache;
        centerCrop |= other.centerCrop;
        return this;
    }
}
