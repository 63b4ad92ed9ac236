// Stand-in for androidx RecyclerView: a vertical list that creates and binds a view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Vertical list whose rows are made lazily, a screen ahead. */
public class RecyclerView extends ScrollView {
    private static final int FIRST_ROWS = 10;
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private Adapter<ViewHolder> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Rows sit in one vertical LinearLayout inside a ScrollView, unlike androidx, which extends
     * ViewGroup and lays out through a LayoutManager.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        adapter.view = this;
        fill();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void smoothScrollToPosition(int position) {
        while (holders.size() <= position && addRow()) {
        }
        smoothScrollTo(0, rowTop(Math.min(position, holders.size())));
    }

    /**
     * Lives on the view itself here, unlike androidx, where this method belongs to
     * LinearLayoutManager.
     */
    public int findLastVisibleItemPosition() {
        int bottom = getScrollY() + getHeight();
        int last = -1;
        while (last + 1 < holders.size() && rowTop(last + 1) < bottom) {
            last++;
        }
        return last;
    }

    public String exceptionLabel() {
        return " " + this + ", adapter:" + adapter + ", context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fill();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        fill();
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    private void fill() {
        int height = getHeight();
        while (height == 0 ? holders.size() < FIRST_ROWS : rowTop(holders.size()) <= getScrollY() + 2 * height) {
            if (!addRow()) {
                return;
            }
        }
    }

    private boolean addRow() {
        int position = holders.size();
        if (adapter == null || position >= adapter.getItemCount()) {
            return false;
        }
        ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        holders.add(holder);
        View row = holder.itemView;
        rows.addView(row);
        adapter.onBindViewHolder(holder, position, Collections.emptyList());
        MarginLayoutParams lp = (MarginLayoutParams) row.getLayoutParams();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        row.measure(getChildMeasureSpec(widthSpec, lp.leftMargin + lp.rightMargin, lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
        return true;
    }

    private int rowTop(int position) {
        int top = 0;
        for (int i = 0; i < position; i++) {
            View row = rows.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) row.getLayoutParams();
            top += row.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        return top;
    }

    private void clearRows() {
        for (ViewHolder holder : holders) {
            // Views are recycled only here, on notifyDataSetChanged, unlike androidx, which also
            // recycles rows that scroll off screen. Rows added while scrolling stay until then.
            adapter.onViewRecycled(holder);
        }
        holders.clear();
        rows.removeAllViews();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.clearRows();
                view.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
