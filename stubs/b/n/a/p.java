// Stand-in for the support FragmentManager: adds fragment views to containers; nothing is put on its back stack.
package b.n.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class p {
    private final FragmentActivity activity;

    public p(FragmentActivity activity) {
        this.activity = activity;
    }

    public void add(ViewGroup container, h_2 fragment) {
        fragment.activity = activity;
        container.addView(fragment.onCreateView(LayoutInflater.from(activity), container, null));
    }

    /** popBackStack */
    public void d() {
    }

    public void addOnBackStackChangedListener(c_2 listener) {
    }

    /** Hears back stack changes. */
    public interface c_2 {
        default void a() {
        }
    }
}
