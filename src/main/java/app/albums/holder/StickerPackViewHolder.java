/*
 * Binds a sticker pack: it shows the pack's title and hands its stickers to a nested list. That
 * list's adapter gets this holder's click listener, so sticker clicks reach the same listener as
 * other rows.
 */
package app.albums.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.albums.adapter.StickerAdapter;
import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.StickersPackModel;

/** A sticker pack: its title and its stickers in a nested list. */
public class StickerPackViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final RecyclerView stickerList;
    public final ItemClickListener listener;
    public StickersPackModel pack;

    public StickerPackViewHolder(View view, ItemClickListener listener) {
        // The row itself reports no clicks, and model stays unset; the pack is kept in its own
        // field.
        super(view);
        this.listener = listener;
        titleView = view.findViewById(R.id.title);
        stickerList = new RecyclerView(view.getContext());
        ((ViewGroup) view.findViewById(R.id.sticker_list)).addView(stickerList);
    }

    public void bind(StickersPackModel pack) {
        this.pack = pack;
        refresh();
        // A new adapter is made on every bind, so a recycled row drops the previous pack's
        // stickers.
        StickerAdapter adapter = new StickerAdapter(pack.stickers);
        adapter.clickListener = listener;
        stickerList.setAdapter(adapter);
    }

    public void refresh() {
        titleView.setText(pack.title);
    }
}
