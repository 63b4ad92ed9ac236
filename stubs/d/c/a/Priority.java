// Stand-in for Glide's Priority (image loader).
package d.c.a;

/** How urgent a load is. */
public enum Priority {
    HIGH
}
