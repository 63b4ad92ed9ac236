// Stand-in for the support drawer toggle (ActionBarDrawerToggle): the toolbar button that opens and closes the drawer.
package b.b.a;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Toolbar icon that opens or closes the drawer. */
public abstract class c_2 implements DrawerLayout.DrawerListener {
    /** d, f: icon, description follow the drawer; g, h: descriptions to open, to close. */
    public boolean d = true;
    public boolean f = true;
    public int g;
    public int h;
    private final DrawerLayout layout;
    private final Toolbar toolbar;
    private final Bars icon;

    public c_2(Activity activity, DrawerLayout layout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.layout = layout;
        this.toolbar = toolbar;
        g = openDescRes;
        h = closeDescRes;
        icon = new Bars(activity.getResources().getDisplayMetrics().density);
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
        icon.position = position;
        icon.invalidateSelf();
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

    /** Three bars, turned half a turn at position 1. */
    private static final class Bars extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        float position;

        Bars(float density) {
            size = (int) (24 * density);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.save();
            canvas.rotate(180 * position, b.exactCenterX(), b.exactCenterY());
            for (int i = 1; i <= 3; i++) {
                float y = b.top + b.height() * i / 4f;
                canvas.drawLine(b.left + b.width() / 6f, y, b.right - b.width() / 6f, y, paint);
            }
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
