/*
 * Binds a grid image: it keeps a tint and labels the image view with the image id. Clicks report
 * the GridImageModel.
 */
package app.albums.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.GridImageModel;

/** An image of the all-images grid; the adapter loads the image. */
public class GridImageViewHolder extends BaseViewHolder<GridImageModel> {
    public final ImageView imageView;
    public ColorStateList colors;

    public GridImageViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        imageView = view.findViewById(R.id.image);
    }

    public void bind(GridImageModel image) {
        model = image;
        // Keyed by id, so the same image gets the same tint every time it is bound. The tint is
        // stored for other code; refresh does not apply it.
        colors = rowTint(image.id);
        refresh();
    }

    public void refresh() {
        imageView.setContentDescription(model.id);
    }
}
