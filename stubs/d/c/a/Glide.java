// Stand-in for Glide (image loader): built once from the app's generated module; decodes on a pool, delivers on the main thread.
package d.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import d.c.a.d.a_2;
import d.c.a.d.b.A;
import d.c.a.e.RequestManagerRetriever;
import d.c.a.h.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader: memory cache, decoding pool and the request managers.
 */
public class Glide {

    /** Hears the end of one fetch on the main thread: a bitmap, or the error. */
    interface Callback {
        void onLoaded(Bitmap bitmap, a_2 source, A error);
    }

    private static volatile Glide glide;

    final LruCache<String, Bitmap> memoryCache;
    /** The load currently shown by each view or target (main thread only). */
    final Map<Object, n.Load> active = new WeakHashMap<>();
    private final RequestManagerRetriever retriever;
    private final Registry registry = new Registry();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    Glide(GlideBuilder builder, RequestManagerRetriever retriever) {
        this.retriever = retriever;
        memoryCache = new LruCache<String, Bitmap>(builder.memoryCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /** The request manager of the context's application. */
    public static RequestManager e(Context context) {
        Glide glide = get(context);
        return glide.retriever.get(glide, context);
    }

    public static RequestManager a(Activity activity) {
        return e(activity);
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = build(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    private static Glide build(Context context) {
        try {
            GeneratedAppGlideModule module =
                    (GeneratedAppGlideModule) Class.forName("d.c.a.b_2").getDeclaredConstructor().newInstance();
            RequestManagerRetriever.RequestManagerFactory factory = (RequestManagerRetriever.RequestManagerFactory)
                    Class.forName("d.c.a.c_2").getDeclaredConstructor().newInstance();
            GlideBuilder builder = new GlideBuilder();
            module.a(context, builder);
            Glide result = new Glide(builder, new RequestManagerRetriever(factory));
            module.a(context, result, result.registry);
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Image loader module missing", e);
        }
    }

    /** Forgets the view's current load, so a late result is not shown. */
    void clear(Object key) {
        active.remove(key);
    }

    /**
     * Gets the model as a bitmap at least width x height (0 = original size): from the memory cache
     * at once, else decoded on the pool and called back on the main thread.
     */
    void fetch(String model, RequestOptions options, int width, int height, Callback callback) {
        String key = String.valueOf(model);
        Bitmap cached = options.skipMemoryCache ? null : memoryCache.get(key);
        if (cached != null) {
            callback.onLoaded(cached, a_2.MEMORY_CACHE, null);
            return;
        }
        a_2 source = key.startsWith("http://") || key.startsWith("https://") ? a_2.REMOTE : a_2.LOCAL;
        executor.execute(() -> {
            Bitmap bitmap = null;
            A error = null;
            try {
                bitmap = decode(model, width, height);
                if (!options.skipMemoryCache) {
                    memoryCache.put(key, bitmap);
                }
            } catch (Exception e) {
                error = new A("Failed to load " + model, e);
            }
            Bitmap result = bitmap;
            A failure = error;
            mainHandler.post(() -> callback.onLoaded(result, source, failure));
        });
    }

    private static Bitmap decode(String model, int width, int height) throws IOException {
        byte[] data;
        try (InputStream in = open(model)) {
            data = in.readAllBytes();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }

    private static InputStream open(String model) throws IOException {
        if (model.startsWith("http://") || model.startsWith("https://")) {
            return new URL(model).openStream();
        }
        return new FileInputStream(model.startsWith("file:") ? new File(URI.create(model)) : new File(model));
    }

    /** Screen size, the decode bound for views not laid out yet. */
    static int[] screenSize() {
        return new int[] {Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels};
    }
}
