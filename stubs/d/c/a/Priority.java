// Stand-in for Glide's Priority (image loader).
package d.c.a;

public enum Priority {
    HIGH
}
