// Stand-in for Glide's Registry: the app registers no extra components.
package d.c.a;

/** Component registry; only bitmap decoding is built in. */
public final class Registry {
}
