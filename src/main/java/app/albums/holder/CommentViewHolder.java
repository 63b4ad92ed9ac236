/*
 * Fills a comment row from a CommentModel; a click anywhere on the row reports the comment with
 * index 0.
 */
package app.albums.holder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.CommentModel;

/** A comment: user, text and how long ago it was written. */
public class CommentViewHolder extends BaseViewHolder<CommentModel> {
    public final TextView userView, textView, timeView;

    public CommentViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        userView = view.findViewById(R.id.user);
        textView = view.findViewById(R.id.text);
        timeView = view.findViewById(R.id.time);
    }

    public void bind(CommentModel comment) {
        model = comment;
        userView.setText(comment.user);
        textView.setText(comment.text);
        // comment.time is read as epoch milliseconds and shown relative to now, such as "5 minutes
        // ago". The text stays as it was until the row is bound again.
        timeView.setText(DateUtils.getRelativeTimeSpanString(comment.time));
    }
}
