package com.appstore.albums.util;

import android.content.Context;

import d.c.a.Glide;
import d.c.a.GlideBuilder;
import d.c.a.Registry;

/**
 * The app's image-loader module: sizes the memory cache.
 */
public class PhotozGlideModule {

    public void a(Context context, GlideBuilder builder) {
        // An eighth of the heap, at most 64 MB, for decoded bitmaps.
        builder.setMemoryCacheSize((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 64L << 20));
    }

    public void a(Context context, Glide glide, Registry registry) {
    }

    /** No modules are read from the manifest. */
    public boolean a() {
        return false;
    }
}
