/*
 * Holds only the hint text view, with no model and no click reporting; other code animates its
 * alpha.
 */
package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import com.appstore.albums.R;

/** A hint on how to comment; the adapter fades it in, FadeEndAction out again. */
public class CommentHelpViewHolder extends BaseViewHolder {
    public final TextView hintView;

    public CommentHelpViewHolder(View view) {
        super(view);
        hintView = view.findViewById(R.id.hint);
    }
}
