// Stand-in for a Play services internal task bound to an executor.
package d.e.b.a.i.a;

import java.util.concurrent.Executor;

/** An endpoint and the executor its calls run on, with a name. */
public class Gu<T> {
    public final T endpoint;
    public final Executor executor;
    public String name;

    public Gu(T endpoint, Executor executor) {
        this.endpoint = endpoint;
        this.executor = executor;
    }
}
