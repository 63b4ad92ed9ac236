package app.albums.holder;

import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.AddStickerModel;
import com.appstore.albums.data.RecyclerItem;

import d.c.a.Glide;

/**
 * One sticker of a pack.
 */
public class StickerViewHolder extends BaseViewHolder {
    public final ImageView imageView;
    public AddStickerModel model;

    public StickerViewHolder(View view, ItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.image);
        reportClicks(view, listener, 0);
    }

    @Override
    protected RecyclerItem item() {
        return model;
    }

    public void bind(AddStickerModel sticker) {
        model = sticker;
        Glide.e(itemView.getContext()).a().a(sticker.url).a(imageView);
    }
}
