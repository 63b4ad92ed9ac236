// Stand-in for Glide's Lifecycle: the application's, which never stops loads.
package d.c.a.e;

public interface Lifecycle {
}
