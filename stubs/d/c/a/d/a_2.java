// Stand-in for Glide's DataSource (image loader).
package d.c.a.d;

/** Where a loaded image came from. */
public enum a_2 {
    LOCAL, REMOTE, MEMORY_CACHE
}
