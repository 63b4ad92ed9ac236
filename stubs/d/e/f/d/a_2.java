// Stand-in for a Play services internal source of two labels.
package d.e.f.d;

/** Something that gives two labels. */
public interface a_2 {
    String l();

    String j();
}
