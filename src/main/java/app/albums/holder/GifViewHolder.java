package app.albums.holder;

import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.RecyclerItem;

import d.c.a.Glide;

/**
 * A gif row showing the gif's preview.
 */
public class GifViewHolder extends BaseViewHolder {
    public final ImageView imageView;
    public GifModel model;

    public GifViewHolder(View view, ItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.image);
        reportClicks(view, listener, 0);
    }

    @Override
    protected RecyclerItem item() {
        return model;
    }

    public void bind(GifModel gif) {
        model = gif;
        refresh();
        Glide.e(itemView.getContext()).a().a(gif.preview_url).a(imageView);
    }

    /** Re-applies the model's state; loads nothing. */
    public void refresh() {
        imageView.setContentDescription(model.id);
    }
}
