package app.albums.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.GridImageModel;
import com.appstore.albums.data.RecyclerItem;

/**
 * An image of the all-images grid; the adapter loads the image.
 */
public class GridImageViewHolder extends BaseViewHolder {
    public final ImageView imageView;
    public ColorStateList colors;
    public GridImageModel model;

    public GridImageViewHolder(View view, ItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.image);
        reportClicks(view, listener, 0);
    }

    @Override
    protected RecyclerItem item() {
        return model;
    }

    public void bind(GridImageModel image) {
        model = image;
        colors = rowTint(image.id);
        refresh();
    }

    /** Re-applies the model's state; loads nothing. */
    public void refresh() {
        imageView.setContentDescription(model.id);
    }
}
