// Stand-in for Glide's Lifecycle (image loader): the application's, which never stops loads.
package d.c.a.e;

/** Lifecycle a request manager belongs to. */
public interface Lifecycle {
}
