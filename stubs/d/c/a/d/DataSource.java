// Stand-in for Glide's DataSource.
package d.c.a.d;

public enum DataSource {
    LOCAL, REMOTE, MEMORY_CACHE
}
