/*
 * Receives the clicked view, the row's item and an index from the row holders.
 */
package app.albums.listener;

import android.view.View;

import com.appstore.albums.data.RecyclerItem;

/**
 * Hears clicks on list rows. index: which image of a category row, the rating 1..3 of the
 * support-us row, else 0.
 */
public interface ItemClickListener {
    void onItemClick(View view, RecyclerItem item, int index);
}
