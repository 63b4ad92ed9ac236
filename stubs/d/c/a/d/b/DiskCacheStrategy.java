// Stand-in for Glide's DiskCacheStrategy (image loader); this loader keeps no disk cache, the choice is ignored.
package d.c.a.d.b;

/** What a load would keep on disk. */
public final class DiskCacheStrategy {

    /** Source data and decoded result. */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    /** Source data only. */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
