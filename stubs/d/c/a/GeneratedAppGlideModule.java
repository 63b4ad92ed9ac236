// Stand-in for Glide's GeneratedAppGlideModule: the app's configuration hooks.
package d.c.a;

import android.content.Context;

public abstract class GeneratedAppGlideModule {

    public abstract void applyOptions(Context context, GlideBuilder builder);

    public abstract void registerComponents(Context context, Glide glide, Registry registry);

    public abstract boolean isManifestParsingEnabled();
}
