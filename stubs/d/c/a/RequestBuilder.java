// Stand-in for Glide's RequestBuilder: a reusable request, snapshotted when started.
package d.c.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import d.c.a.d.DataSource;
import d.c.a.d.d.a.BitmapTransitionOptions;
import d.c.a.h.RequestOptions;
import d.c.a.h.a.Target;
import d.c.a.h.RequestListener;

/** A reusable load; starting it copies the settings. */
public class RequestBuilder<T> {

    /** Thumbnail request, shown until this one is done. */
    public RequestBuilder<?> thumbnailBuilder;
    protected final RequestManager manager;
    protected String model;
    protected final RequestOptions options = new RequestOptions();
    protected BitmapTransitionOptions transition;
    protected RequestListener listener;

    public RequestBuilder(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options.apply(options);
        return this;
    }

    public RequestBuilder<T> listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    /** Loads at the view's size (else the screen's). */
    public void into(ImageView view) {
        // An unmeasured view loads at screen size here, while Glide waits for layout to learn the
        // view's size.
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        new Load(this, view, new Target() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }
        }).start(view.getWidth() > 0 ? view.getWidth() : screen.widthPixels,
                view.getHeight() > 0 ? view.getHeight() : screen.heightPixels);
    }

    public void into(Target target) {
        // Loads at full size, while Glide asks the target for its size.
        new Load(this, null, target).start(0, 0);
    }

    public void preload(int width, int height) {
        new Load(this, null, null).start(width, height);
    }

    /** One started load (main thread). */
    static final class Load {
        private final Glide glide;
        private final ImageView view;
        private final Target target;
        private final Object key;
        private final String model;
        private final RequestOptions options;
        private final BitmapTransitionOptions transition;
        private final RequestListener listener;
        private final RequestBuilder<?> thumb;
        private boolean done;
        private boolean failed;
        private boolean thumbPending;
        private boolean thumbShown;

        Load(RequestBuilder<?> request, ImageView view, Target target) {
            glide = request.manager.glide;
            this.view = view;
            this.target = target;
            key = view != null ? view : target;
            model = request.model;
            options = new RequestOptions().apply(request.options);
            transition = request.transition;
            listener = request.listener;
            thumb = request.thumbnailBuilder;
        }

        void start(int width, int height) {
            if (key != null) {
                glide.active.put(key, this);
            }
            if (view != null) {
                if (options.centerCrop) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (options.placeholder instanceof Drawable) {
                    view.setImageDrawable((Drawable) options.placeholder);
                } else if (options.placeholder != null) {
                    view.setImageResource((Integer) options.placeholder);
                }
            }
            glide.fetch(model, options, width, height, (bitmap, source, error) -> {
                // A replaced load's fetch still runs to the end and only its result is dropped,
                // while Glide cancels the earlier request.
                if (!current()) {
                    return;
                }
                done = bitmap != null;
                failed = !done;
                if (done || !thumbPending) {
                    glide.active.remove(key);
                }
                if (done) {
                    ready(bitmap, source);
                } else if (listener == null || !listener.onLoadFailed(error, model, target, !thumbShown)) {
                    target.onLoadFailed(null);
                }
            });
            if (!done && thumb != null) {
                thumbPending = true;
                glide.fetch(thumb.model, new RequestOptions().apply(thumb.options), width, height, (bitmap, source, error) -> {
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
            return glide.active.get(key) == this;
        }

        private void ready(Bitmap bitmap, DataSource source) {
            boolean first = !thumbShown;
            if (listener != null && listener.onResourceReady(bitmap, model, target, source, first)) {
                return;
            }
            target.onResourceReady(bitmap);
            if (view != null && transition != null && first && source != DataSource.MEMORY_CACHE) {
                // Fades the whole view in from transparent, while Glide fades only the new image
                // in over what the view showed before.
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(transition.duration);
            }
        }
    }
}
