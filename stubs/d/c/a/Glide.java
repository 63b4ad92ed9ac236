// Stand-in for Glide: built once from the app's generated module; decodes on a pool, delivers on the main thread.
package d.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import d.c.a.d.DataSource;
import d.c.a.d.b.GlideException;
import d.c.a.e.Lifecycle;
import d.c.a.e.RequestManagerTreeNode;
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

public class Glide {

    interface Callback {
        void onLoaded(Bitmap bitmap, DataSource source, GlideException error);
    }

    private static RequestManager manager;

    final LruCache<String, Bitmap> memoryCache;
    /** The current load of each view or target. */
    final Map<Object, RequestBuilder.Load> active = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    private Glide(int memoryCacheSize) {
        memoryCache = new LruCache<String, Bitmap>(memoryCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /** Builds the loader once. */
    public static synchronized RequestManager with(Context context) {
        if (manager == null) {
            Context app = context.getApplicationContext();
            GeneratedAppGlideModule module = new GeneratedAppGlideModuleImpl();
            GlideBuilder builder = new GlideBuilder();
            module.applyOptions(app, builder);
            Glide glide = new Glide(builder.memoryCacheSize);
            module.registerComponents(app, glide, new Registry());
            // All callers share one manager with empty lifecycle objects, while Glide.with gives
            // each activity its own manager tied to its lifecycle.
            manager = new GeneratedRequestManagerFactory().build(glide, new Lifecycle() { }, new RequestManagerTreeNode() { }, app);
        }
        return manager;
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    /** Gets a bitmap of at least width x height (0: full size), called back on the main thread. */
    void fetch(String model, RequestOptions options, int width, int height, Callback callback) {
        // The cache key is the model alone, so loads at different sizes share one entry, while
        // Glide's keys also hold size and transformations.
        String key = String.valueOf(model);
        Bitmap cached = options.skipMemoryCache ? null : memoryCache.get(key);
        if (cached != null) {
            callback.onLoaded(cached, DataSource.MEMORY_CACHE, null);
            return;
        }
        boolean remote = key.matches("https?://.*");
        DataSource source = remote ? DataSource.REMOTE : DataSource.LOCAL;
        executor.execute(() -> {
            try {
                Bitmap bitmap = decode(key, remote, width, height);
                if (!options.skipMemoryCache) {
                    memoryCache.put(key, bitmap);
                }
                mainHandler.post(() -> callback.onLoaded(bitmap, source, null));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onLoaded(null, source, new GlideException("Failed to load " + key, e)));
            }
        });
    }

    private static Bitmap decode(String model, boolean remote, int width, int height) throws IOException {
        byte[] data;
        try (InputStream in = remote ? new URL(model).openStream()
                : new FileInputStream(model.startsWith("file:") ? new File(URI.create(model)) : new File(model))) {
            data = in.readAllBytes();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            // Only power-of-two subsampling is done, with none of the further scaling toward the
            // exact size that Glide's downsampler applies.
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
}
