// Stand-in for the ads library's AdListener.
package d.e.b.a.a;

/** Hears what an ad does; each callback does nothing unless overridden. */
public abstract class b_2 {
    /** closed */
    public void a() {
    }

    /** failed to load, with an error code */
    public void a(int errorCode) {
    }

    /** loaded */
    public void d() {
    }

    /** opened */
    public void e() {
    }
}
