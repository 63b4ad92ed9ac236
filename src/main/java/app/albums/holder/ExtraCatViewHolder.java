/*
 * Fills a row for another app from an ExtraCatModel. A click on the row reports it with index 0,
 * and the fragment then launches that app by its ps package.
 */
package app.albums.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.ExtraCatModel;

/** Another app shown as a category: image and title; the adapter loads the image. */
public class ExtraCatViewHolder extends BaseViewHolder<ExtraCatModel> {
    public final ImageView imageView;
    public final TextView titleView;

    public ExtraCatViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        imageView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
    }

    public void bind(ExtraCatModel cat) {
        model = cat;
        titleView.setText(cat.title);
    }
}
