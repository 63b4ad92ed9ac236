// Stand-in for Glide's RequestListener (image loader).
package d.c.a.h;

import d.c.a.d.a_2;
import d.c.a.d.b.A;
import d.c.a.h.a.h_2;

/** Hears how a load ended; true: handled, target untouched. */
public interface e_2 {

    boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean first);

    boolean a(A e, Object model, h_2 target, boolean first);
}
