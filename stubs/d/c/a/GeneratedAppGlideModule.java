// Stand-in for Glide's GeneratedAppGlideModule (image loader): the app's configuration hooks.
package d.c.a;

import android.content.Context;

public abstract class GeneratedAppGlideModule {

    public abstract void a(Context context, GlideBuilder builder);

    public abstract void a(Context context, Glide glide, Registry registry);

    /** Whether modules listed in the manifest are read too. */
    public abstract boolean a();
}
