// Stand-in for the material TabLayout (support UI): a row of tabs with an indicator under the selected one.
package d.e.b.b.x;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Row of tabs (each shows its custom view); a click selects one. */
public class d_2 extends LinearLayout {
    private final List<f_2> tabs = new ArrayList<>();
    private final List<c_2> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private f_2 selected;
    private ViewPager pager;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicator.setColor(Color.WHITE);
    }

    /** getTabAt */
    public f_2 b(int index) {
        return tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(c_2 listener) {
        listeners.add(listener);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            f_2 tab = new f_2(this, i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(tabs.get(viewPager.getCurrentItem()));
        viewPager.addOnPageChangeListener(position -> {
            if (position != selected.d) {
                select(tabs.get(position));
            }
        });
    }

    private void select(f_2 tab) {
        f_2 old = selected;
        if (old == tab) {
            for (c_2 listener : listeners) {
                listener.a(tab);
            }
            return;
        }
        selected = tab;
        for (f_2 each : tabs) {
            each.view.setSelected(each == tab);
        }
        invalidate();
        for (c_2 listener : listeners) {
            listener.c(old);
            listener.b(tab);
        }
        pager.setCurrentItem(tab.d);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.view.getLeft(), getHeight() - height, selected.view.getRight(), getHeight(), indicator);
        }
    }

    /** A tab: position d, custom view e. */
    public static class f_2 {
        public int d;
        public View e;
        private final d_2 parent;
        private final FrameLayout view;

        f_2(d_2 parent, int position) {
            this.parent = parent;
            d = position;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> a());
        }

        public f_2 setCustomView(View custom) {
            e = custom;
            view.addView(custom);
            return this;
        }

        /** select */
        public void a() {
            parent.select(this);
        }
    }

    /** Hears a tab reselected (a), selected (b), unselected (c). */
    public interface c_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }
}
