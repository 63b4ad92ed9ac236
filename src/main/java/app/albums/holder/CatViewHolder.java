/*
 * Shows a category title and reports clicks on three image views, each with its own index, which
 * the fragment uses to pick that image.
 */
package app.albums.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.CatModel;

/** A category: its title and three images (clicks report index 0..2); the adapter loads them. */
public class CatViewHolder extends BaseViewHolder<CatModel> {
    public final TextView titleView;
    public final ImageView firstImage, secondImage, thirdImage;

    public CatViewHolder(View view, ItemClickListener listener) {
        // Built without a listener, so only the three images report clicks, never the row as a
        // whole.
        super(view);
        titleView = view.findViewById(R.id.title);
        firstImage = view.findViewById(R.id.first_image);
        secondImage = view.findViewById(R.id.second_image);
        thirdImage = view.findViewById(R.id.third_image);
        reportClicks(firstImage, listener, 0);
        reportClicks(secondImage, listener, 1);
        reportClicks(thirdImage, listener, 2);
    }

    public void bind(CatModel cat) {
        update(cat);
    }

    /**
     * Sets model before the text, so a click after an update reports the new category.
     */
    public void update(CatModel cat) {
        model = cat;
        titleView.setText(cat.title);
    }
}
