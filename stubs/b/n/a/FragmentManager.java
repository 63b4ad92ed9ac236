// Stand-in for the support FragmentManager: adds fragment views to containers; nothing is put on its back stack.
package b.n.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentManager {
    private final FragmentActivity activity;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void add(ViewGroup container, Fragment fragment) {
        fragment.activity = activity;
        container.addView(fragment.onCreateView(LayoutInflater.from(activity), container, null));
    }

    /**
     * Does nothing, while the real popBackStack pops the top back-stack entry.
     */
    public void popBackStack() {
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
    }

    public interface OnBackStackChangedListener {
        default void onBackStackChanged() {
        }
    }
}
