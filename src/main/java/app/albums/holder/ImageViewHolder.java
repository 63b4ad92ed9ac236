package app.albums.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.RecyclerItem;

/**
 * A feed image with its title; the adapter loads the image.
 */
public class ImageViewHolder extends BaseViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public ColorStateList colors;
    public ImageModel model;

    public ImageViewHolder(View view, ItemClickListener listener) {
        super(view);
        imageView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
        reportClicks(view, listener, 0);
    }

    @Override
    protected RecyclerItem item() {
        return model;
    }

    public void bind(ImageModel image) {
        model = image;
        colors = rowTint(image.id);
        refresh();
    }

    /** Shows the model's title and tint; loads nothing. */
    public void refresh() {
        titleView.setText(model.title != null ? model.title : model.catTitle);
        titleView.setBackgroundColor(colors.getDefaultColor());
    }
}
