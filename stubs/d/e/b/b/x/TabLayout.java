// Stand-in for the material TabLayout: a row of tabs with an indicator under the selected one.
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
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private Tab selected;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicator.setColor(Color.WHITE);
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    /**
     * Tabs here get no title from the adapter and are appended to any already present; TabLayout
     * first removes all tabs, then titles each new one with the adapter's page title.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(this, i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(tabs.get(viewPager.getCurrentItem()));
        viewPager.addOnPageChangeListener(position -> {
            if (position != selected.position) {
                select(tabs.get(position));
            }
        });
    }

    private void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        invalidate();
        // On the first selection old is null, and each listener still gets onTabUnselected(null);
        // TabLayout makes that call only when a tab was selected before.
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabUnselected(old);
            listener.onTabSelected(tab);
        }
        pager.setCurrentItem(tab.position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.view.getLeft(), getHeight() - height, selected.view.getRight(), getHeight(), indicator);
        }
    }

    public static class Tab {
        public int position;
        public View customView;
        private final TabLayout parent;
        private final FrameLayout view;

        Tab(TabLayout parent, int position) {
            this.parent = parent;
            this.position = position;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> select());
        }

        public Tab setCustomView(View custom) {
            customView = custom;
            view.addView(custom);
            return this;
        }

        public void select() {
            parent.select(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }
}
