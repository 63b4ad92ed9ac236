/*
 * Shows a GIF item's preview. A click on the row reports the GifModel, which the fragment opens by
 * its downsampled url.
 */
package app.albums.holder;

import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.GifModel;

import d.c.a.Glide;

public class GifViewHolder extends BaseViewHolder<GifModel> {
    public final ImageView imageView;

    public GifViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        imageView = view.findViewById(R.id.image);
    }

    public void bind(GifModel gif) {
        model = gif;
        refresh();
        // asBitmap asks for a still bitmap, so the preview is shown as a single image.
        Glide.with(itemView.getContext()).asBitmap().load(gif.preview_url).into(imageView);
    }

    public void refresh() {
        imageView.setContentDescription(model.id);
    }
}
