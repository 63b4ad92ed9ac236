// Stand-in for the support FragmentActivity: an activity that owns a fragment manager.
package b.n.a;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final p fragmentManager = new p(this);

    public p getSupportFragmentManager() {
        return fragmentManager;
    }
}
