// Stand-in for Glide's Priority.
package d.c.a;

public enum Priority {
    HIGH
}
