/*
 * Sets the image memory cache to an eighth of the heap, capped at 64 MiB; it registers no
 * components and turns manifest parsing off.
 */
package com.appstore.albums.util;

import android.content.Context;

import d.c.a.Glide;
import d.c.a.GlideBuilder;
import d.c.a.Registry;

/** The app's image-loader module: sizes the memory cache. */
public class PhotozGlideModule {

    public void applyOptions(Context context, GlideBuilder builder) {
        // A 256 MiB heap gives 32 MiB; a 1 GiB heap would give 128 MiB, which the cap cuts to 64.
        builder.setMemoryCacheSize((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 64L << 20));
    }

    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    public boolean isManifestParsingEnabled() {
        return false;
    }
}
