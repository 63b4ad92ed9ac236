package d.c.a;

import android.content.Context;
import android.util.Log;

import com.appstore.albums.util.PhotozGlideModule;

/**
 * Passes Glide's configuration calls on to {@link PhotozGlideModule}.
 */
public final class b_2 extends GeneratedAppGlideModule {

    /**
     * The module all configuration calls are forwarded to.
     */
    public final PhotozGlideModule a;

    public b_2() {
        a = new PhotozGlideModule();
        // The discovery message is only logged when debug logging is enabled for the "Glide" tag.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d(
                    "Glide",
                    "Discovered AppGlideModule from annotation: com.appstore.albums.util.PhotozGlideModule");
        }
    }

    @Override
    public void a(Context context, GlideBuilder builder) {
        a.a(context, builder);
    }

    @Override
    public void a(Context context, Glide glide, Registry r) {
        a.a(context, glide, r);
    }

    /**
     * Returns whatever the wrapped module returns.
     */
    @Override
    public boolean a() {
        return a.a();
    }
}
