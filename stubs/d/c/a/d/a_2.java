// Stand-in for Glide's DataSource (image loader).
package d.c.a.d;

public enum a_2 {
    LOCAL, REMOTE, MEMORY_CACHE
}
