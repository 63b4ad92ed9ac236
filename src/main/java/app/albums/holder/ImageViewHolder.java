/*
 * Binds a feed image row: it picks a tint from the image id and paints the title bar with it.
 * Clicks on the row report the ImageModel.
 */
package app.albums.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.ImageModel;

/** A feed image with its title; the adapter loads the image. */
public class ImageViewHolder extends BaseViewHolder<ImageModel> {
    public final ImageView imageView;
    public final TextView titleView;
    public ColorStateList colors;

    public ImageViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        imageView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
    }

    public void bind(ImageModel image) {
        model = image;
        // Must come before refresh, which reads colors.
        colors = rowTint(image.id);
        refresh();
    }

    public void refresh() {
        // Falls back to the category title when the image has none, as for rows of the recent
        // list, whose query selects NULL as the image title.
        titleView.setText(model.title != null ? model.title : model.catTitle);
        titleView.setBackgroundColor(colors.getDefaultColor());
    }
}
