// Stand-in for Glide's RequestBuilder (image loader): a reusable request, snapshotted when started.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import d.c.a.d.a_2;
import d.c.a.d.b.A;
import d.c.a.d.d.a.f_2;
import d.c.a.h.RequestOptions;
import d.c.a.h.a.h_2;
import d.c.a.h.e_2;

/**
 * Builds a load of one model. Starting it copies the current settings, so the same builder can be
 * loaded again with another model for the next view.
 */
public class n<T> {

    /** Thumbnail request, shown until this one is done. */
    public n<?> H;
    protected final RequestManager manager;
    protected String model;
    protected final RequestOptions options = new RequestOptions();
    protected f_2 transition;
    protected e_2 listener;

    public n(RequestManager manager) {
        this.manager = manager;
    }

    /** Load. */
    public n<T> a(String model) {
        this.model = model;
        return this;
    }

    /** Apply options. */
    public n<T> a_6(RequestOptions options) {
        this.options.apply(options);
        return this;
    }

    /** Listener. */
    public n<T> b(e_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Loads into the view, decoded to its size (the screen's while it has none). */
    public void a(ImageView view) {
        int[] screen = Glide.screenSize();
        new Load(this, view, new ImageViewTarget(view), view).start(
                view.getWidth() > 0 ? view.getWidth() : screen[0], view.getHeight() > 0 ? view.getHeight() : screen[1]);
    }

    /** Loads the original size into the target. */
    public void a(h_2 target) {
        new Load(this, null, target, target).start(0, 0);
    }

    /** Loads into the memory cache only. */
    public void preload(int width, int height) {
        new Load(this, null, null, null).start(width, height);
    }

    /** Shows bitmaps in an image view. */
    static final class ImageViewTarget implements h_2 {
        private final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onResourceReady(Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (errorDrawable != null) {
                view.setImageDrawable(errorDrawable);
            }
        }
    }

    /** One started load (main thread). */
    static final class Load {
        private final Glide glide;
        private final ImageView view;
        private final h_2 target;
        private final Object key;
        private final String model;
        private final RequestOptions options;
        private final f_2 transition;
        private final e_2 listener;
        private final String thumbModel;
        private final RequestOptions thumbOptions;
        private boolean done;
        private boolean failed;
        private boolean thumbPending;
        private boolean thumbShown;

        Load(n<?> request, ImageView view, h_2 target, Object key) {
            glide = request.manager.glide;
            this.view = view;
            this.target = target;
            this.key = key;
            model = request.model;
            options = new RequestOptions().apply(request.options);
            transition = request.transition;
            listener = request.listener;
            thumbModel = request.H == null ? null : request.H.model;
            thumbOptions = request.H == null ? null : new RequestOptions().apply(request.H.options);
        }

        void start(int width, int height) {
            if (key != null) {
                glide.active.put(key, this);
            }
            if (view != null) {
                if (options.centerCrop) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (options.placeholderDrawable != null) {
                    view.setImageDrawable(options.placeholderDrawable);
                } else if (options.placeholderId != 0) {
                    view.setImageResource(options.placeholderId);
                }
            }
            glide.fetch(model, options, width, height, (bitmap, source, error) -> {
                if (!current()) {
                    return;
                }
                if (bitmap != null) {
                    done = true;
                    glide.active.remove(key);
                    ready(bitmap, source);
                    return;
                }
                failed = true;
                if (!thumbPending) {
                    glide.active.remove(key);
                }
                if (listener == null || !listener.a(error, model, target, !thumbShown)) {
                    target.onLoadFailed(null);
                }
            });
            if (!done && thumbModel != null) {
                thumbPending = true;
                glide.fetch(thumbModel, thumbOptions, width, height, (bitmap, source, error) -> {
                    thumbPending = false;
                    if (done || !current()) {
                        return;
                    }
                    if (bitmap != null) {
                        thumbShown = true;
                        target.onResourceReady(bitmap);
                    }
                    if (failed) {
                        glide.active.remove(key);
                    }
                });
            }
        }

        private boolean current() {
            return key != null && glide.active.get(key) == this;
        }

        private void ready(Bitmap bitmap, a_2 source) {
            boolean first = !thumbShown;
            if (listener != null && listener.a(bitmap, model, target, source, first)) {
                return;
            }
            target.onResourceReady(bitmap);
            if (view != null && transition != null && first && source != a_2.MEMORY_CACHE) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(transition.duration);
            }
        }
    }
}
