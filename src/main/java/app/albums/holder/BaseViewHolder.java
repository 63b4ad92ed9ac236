/*
 * Holds the row behaviour the list holders share. Subclasses store the shown item in model when
 * they bind, and the click lambda reads model at click time, so a recycled row reports whatever it
 * shows then. rowTint turns a key into one colour of a fixed palette.
 */
package app.albums.holder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.RecyclerItem;

/** Base of the list rows: the shown model, click reporting and row tints. */
public class BaseViewHolder<M extends RecyclerItem> extends RecyclerView.ViewHolder {
    /** The model the row shows now; reported with its clicks. */
    public M model;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** A row whose clicks report model and index 0. */
    public BaseViewHolder(View view, ItemClickListener listener) {
        super(view);
        reportClicks(view, listener, 0);
    }

    /**
     * With a null listener nothing is registered, so the row stays unclickable.
     */
    protected void reportClicks(View view, ItemClickListener listener, int index) {
        if (listener != null) {
            view.setOnClickListener(v -> listener.onItemClick(v, model, index));
        }
    }

    /** One of the list tints, picked by key so a row keeps its colour. */
    protected ColorStateList rowTint(String key) {
        TypedArray tints = itemView.getResources().obtainTypedArray(R.array.list_tints);
        // String.valueOf turns a null key into "null". The remainder is taken before abs, which
        // keeps the index below the array length: a hash of -7 with 5 tints gives -2, then index
        // 2.
        int color = tints.getColor(Math.abs(String.valueOf(key).hashCode() % tints.length()), 0);
        tints.recycle();
        return ColorStateList.valueOf(color);
    }
}
