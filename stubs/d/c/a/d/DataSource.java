// Stand-in for Glide's DataSource (image loader).
package d.c.a.d;

public enum DataSource {
    LOCAL, REMOTE, MEMORY_CACHE
}
