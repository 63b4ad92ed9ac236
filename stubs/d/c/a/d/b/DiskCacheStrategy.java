// Stand-in for Glide's DiskCacheStrategy; this loader keeps no disk cache, the choice is ignored.
package d.c.a.d.b;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
