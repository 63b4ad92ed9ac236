// Stand-in for Glide's GlideException (image loader).
package d.c.a.d.b;

import java.io.PrintStream;

public class A extends Exception {

    public A(String message, Throwable cause) {
        super(message, cause);
    }

    public void a(PrintStream out) {
        printStackTrace(out);
    }
}
