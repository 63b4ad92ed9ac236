/*
 * Shows a tag and how many images carry it, and reports clicks with the TopicModel.
 */
package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.TopicModel;

/** A tag with its image count. */
public class TopicViewHolder extends BaseViewHolder<TopicModel> {
    public final TextView titleView;

    public TopicViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        titleView = view.findViewById(R.id.title);
    }

    public void bind(TopicModel topic) {
        update(topic);
    }

    public void update(TopicModel topic) {
        model = topic;
        // The topic_count string gets the tag and its count, for example "cats" and 2 for a tag
        // found on two images.
        titleView.setText(itemView.getContext().getString(R.string.topic_count, topic.title, topic.count));
    }
}
