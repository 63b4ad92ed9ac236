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
public abstract class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public boolean mDrawerSlideAnimationEnabled = true;
    public boolean mDrawerIndicatorEnabled = true;
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    private final DrawerLayout layout;
    private final Toolbar toolbar;
    private final RotateDrawable icon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.layout = layout;
        this.toolbar = toolbar;
        mOpenDrawerContentDescRes = openDescRes;
        mCloseDrawerContentDescRes = closeDescRes;
        // The icon is one rotating white bar, not the real three-line icon that morphs into an
        // arrow.
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.WHITE);
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        bar.setSize(size, size / 4);
        icon = new RotateDrawable();
        icon.setDrawable(bar);
        icon.setToDegrees(180);
        toolbar.setNavigationIcon(icon);
        // Toggles even with the indicator disabled, while the real toggle then uses the toolbar's
        // own click listener.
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
    public void setPosition(float position) {
        icon.setLevel((int) (10000 * position));
    }

    public void setActionBarDescription(int descRes) {
        toolbar.setNavigationContentDescription(descRes);
    }

    public void syncState() {
        boolean open = layout.isDrawerOpen(layout.findDrawerWithGravity(Gravity.START));
        setPosition(open ? 1f : 0f);
        if (mDrawerIndicatorEnabled) {
            setActionBarDescription(open ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
        }
    }
}
