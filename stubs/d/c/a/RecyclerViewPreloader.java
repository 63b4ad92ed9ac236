// Stand-in for Glide's RecyclerViewPreloader.
package d.c.a;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** On scroll, preloads the next items into the memory cache. */
public class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {

    /** Items of a position; request of an item (or null). */
    public interface PreloadModelProvider<T> {
        List<T> getPreloadItems(int position);

        RequestBuilder getPreloadRequestBuilder(Object item);
    }

    private final PreloadModelProvider<T> provider;
    private final d.c.a.j.ViewPreloadSizeProvider sizeProvider;
    private final int maxPreload;
    private int lastEnd;

    /**
     * The manager goes unused, while Glide uses it to clear stale preloads.
     */
    public RecyclerViewPreloader(RequestManager manager, PreloadModelProvider<T> provider, d.c.a.j.ViewPreloadSizeProvider sizeProvider, int maxPreload) {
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
        // Only items below the last visible one are preloaded, while Glide's preloader follows the
        // scroll direction, upward too.
        int first = recyclerView.findLastVisibleItemPosition() + 1;
        int end = Math.min(first + maxPreload, recyclerView.getAdapter().getItemCount());
        if (end < lastEnd) {
            lastEnd = first;
        }
        for (int position = Math.max(first, lastEnd); position < end; position++) {
            for (T item : provider.getPreloadItems(position)) {
                RequestBuilder request = provider.getPreloadRequestBuilder(item);
                if (request != null) {
                    request.preload(size[0], size[1]);
                }
            }
        }
        lastEnd = Math.max(lastEnd, end);
    }
}
