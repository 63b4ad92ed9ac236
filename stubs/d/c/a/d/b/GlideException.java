// Stand-in for Glide's GlideException.
package d.c.a.d.b;


public class GlideException extends Exception {

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
