// Stand-in for Glide's RequestListener.
package d.c.a.h;

import d.c.a.d.DataSource;
import d.c.a.d.b.GlideException;
import d.c.a.h.a.Target;

/** Hears how a load ended; true: handled, target untouched. */
public interface RequestListener {

    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean first);

    boolean onLoadFailed(GlideException e, Object model, Target target, boolean first);
}
