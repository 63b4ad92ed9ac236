/*
 * Has one callback without arguments; the listener decides what the next page is.
 */
package app.albums.listener;

/** Asked for the next page when a list's load-more row shows. */
public interface LoadMoreListener {
    void onLoadMore();
}
