/*
 * Shows a TitleModel's text; clicks report it only when a listener is given.
 */
package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.TitleModel;

/** A section title (also the fixed "GIFs" title row, which is never bound). */
public class TitleViewHolder extends BaseViewHolder<TitleModel> {
    public final TextView titleView;

    public TitleViewHolder(View view) {
        // Passes no listener, so a row made this way is never clickable.
        this(view, null);
    }

    public TitleViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        titleView = view.findViewById(R.id.title);
    }

    public void bind(TitleModel title) {
        model = title;
        titleView.setText(title.title);
    }
}
