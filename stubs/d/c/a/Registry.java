// Stand-in for Glide's Registry (image loader): the app registers no extra components.
package d.c.a;

/** Component registry; only bitmap decoding is built in. */
public final class Registry {
}
