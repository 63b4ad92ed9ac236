// Stand-in for the support drawer toggle (ActionBarDrawerToggle): the toolbar button that opens and closes the drawer.
package b.b.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Toolbar icon (a plain bar, turned half a turn at open) that opens or closes the drawer. */
public abstract class c_2 implements DrawerLayout.DrawerListener {
    /** d, f: icon, description follow the drawer; g, h: descriptions to open, to close. */
    public boolean d = true;
    public boolean f = true;
    public int g;
    public int h;
    private final DrawerLayout layout;
    private final Toolbar toolbar;
    private final RotateDrawable icon;

    public c_2(Activity activity, DrawerLayout layout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.layout = layout;
        this.toolbar = toolbar;
        g = openDescRes;
        h = closeDescRes;
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.WHITE);
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        bar.setSize(size, size / 4);
        icon = new RotateDrawable();
        icon.setDrawable(bar);
        icon.setToDegrees(180);
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = layout.findDrawerWithGravity(Gravity.START);
            if (layout.isDrawerOpen(drawer)) {
                layout.closeDrawers();
            } else {
                layout.openDrawer(drawer);
            }
        });
    }

    /** Icon position: 0 closed .. 1 open. */
    public void a(float position) {
        icon.setLevel((int) (10000 * position));
    }

    public void b(int descRes) {
        toolbar.setNavigationContentDescription(descRes);
    }

    public void syncState() {
        boolean open = layout.isDrawerOpen(layout.findDrawerWithGravity(Gravity.START));
        a(open ? 1f : 0f);
        if (f) {
            b(open ? h : g);
        }
    }
}
