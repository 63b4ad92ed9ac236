// Stand-in for Glide's RequestOptions (image loader).
package d.c.a.h;

import android.graphics.drawable.Drawable;

import d.c.a.Priority;
import d.c.a.d.b.DiskCacheStrategy;

/**
 * Options of a load; each setter returns these options.
 */
public class RequestOptions {

    public DiskCacheStrategy diskCacheStrategy;
    public boolean skipMemoryCache;
    public Priority priority;
    public Drawable placeholderDrawable;
    public int placeholderId;
    public boolean centerCrop;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Skip memory cache (neither read nor filled). */
    public RequestOptions a(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public RequestOptions placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Takes over what the other options set. */
    public RequestOptions apply(RequestOptions other) {
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.priority != null) {
            priority = other.priority;
        }
        if (other.placeholderDrawable != null) {
            placeholder(other.placeholderDrawable);
        } else if (other.placeholderId != 0) {
            placeholder(other.placeholderId);
        }
        skipMemoryCache |= other.skipMemoryCache;
        centerCrop |= other.centerCrop;
        return this;
    }
}
