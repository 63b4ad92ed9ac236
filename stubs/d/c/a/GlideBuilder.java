// Stand-in for Glide's GlideBuilder: the settings the app module may change.
package d.c.a;

public final class GlideBuilder {

    /**
     * Glide computes this default from the screen size.
     */
    int memoryCacheSize = 32 << 20;

    public GlideBuilder setMemoryCacheSize(int bytes) {
        memoryCacheSize = bytes;
        return this;
    }
}
