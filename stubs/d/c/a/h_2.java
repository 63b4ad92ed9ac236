// Stand-in for Glide's RecyclerViewPreloader (image loader).
package d.c.a;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** On scroll, preloads the next items into the memory cache. */
public class h_2<T> extends RecyclerView.OnScrollListener {

    /** Items of a position; request of an item (or null). */
    public interface a_2<T> {
        List<T> a(int position);

        n a(Object item);
    }

    private final a_2<T> provider;
    private final d.c.a.j.n sizeProvider;
    private final int maxPreload;
    private int lastEnd;

    public h_2(RequestManager manager, a_2<T> provider, d.c.a.j.n sizeProvider, int maxPreload) {
        this.provider = provider;
        this.sizeProvider = sizeProvider;
        this.maxPreload = maxPreload;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int[] size = sizeProvider.getPreloadSize();
        if (size == null) {
            return;
        }
        int first = recyclerView.findLastVisibleItemPosition() + 1;
        int end = Math.min(first + maxPreload, recyclerView.getAdapter().getItemCount());
        if (end < lastEnd) {
            lastEnd = first;
        }
        for (int position = Math.max(first, lastEnd); position < end; position++) {
            for (T item : provider.a(position)) {
                n request = provider.a(item);
                if (request != null) {
                    request.preload(size[0], size[1]);
                }
            }
        }
        lastEnd = Math.max(lastEnd, end);
    }
}
