/*
 * Shows a fixed label in a row that has no model: bind takes no arguments, and no click listener
 * is ever registered.
 */
package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import com.appstore.albums.R;

/** The ad row: the ad stand-in has no content, so it shows a plain "Ad" label. */
public class AdViewHolder extends BaseViewHolder {
    public final TextView labelView;

    public AdViewHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.label);
    }

    public void bind() {
        labelView.setText(R.string.ad_label);
    }
}
