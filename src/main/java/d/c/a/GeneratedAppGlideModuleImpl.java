/*
 * Wraps one PhotozGlideModule in the GeneratedAppGlideModule type: the constructor creates it, and
 * applyOptions, registerComponents and isManifestParsingEnabled forward their arguments and
 * results unchanged, so all configuration lives in PhotozGlideModule.
 */
package d.c.a;

import android.content.Context;
import android.util.Log;

import com.appstore.albums.util.PhotozGlideModule;

/**
 * Passes Glide's configuration calls on to {@link PhotozGlideModule}.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The module all configuration calls are forwarded to.
     */
    public final PhotozGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl() {
        // Built once per instance, so every forwarded call reaches the same module.
        appGlideModule = new PhotozGlideModule();
        // The discovery message is only logged when debug logging is enabled for the "Glide" tag.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d(
                    "Glide",
                    "Discovered AppGlideModule from annotation: com.appstore.albums.util.PhotozGlideModule");
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Through PhotozGlideModule this sets the memory cache to the smaller of an eighth of the
        // heap and 64 MiB.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry r) {
        appGlideModule.registerComponents(context, glide, r);
    }

    /**
     * Returns whatever the wrapped module returns.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // PhotozGlideModule returns false, so this does too.
        return appGlideModule.isManifestParsingEnabled();
    }
}
