/*
 * Binds one sticker by loading its url as a bitmap into the image view. A click on the row reports
 * the AddStickerModel, which the fragment opens by id and url.
 */
package app.albums.holder;

import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.AddStickerModel;

import d.c.a.Glide;

public class StickerViewHolder extends BaseViewHolder<AddStickerModel> {
    public final ImageView imageView;

    public StickerViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        imageView = view.findViewById(R.id.image);
    }

    public void bind(AddStickerModel sticker) {
        model = sticker;
        Glide.with(itemView.getContext()).asBitmap().load(sticker.url).into(imageView);
    }
}
