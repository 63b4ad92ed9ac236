package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.TopicModel;

/**
 * A tag with its image count.
 */
public class TopicViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public TopicModel model;

    public TopicViewHolder(View view, ItemClickListener listener) {
        super(view);
        titleView = view.findViewById(R.id.title);
        reportClicks(view, listener, 0);
    }

    @Override
    protected RecyclerItem item() {
        return model;
    }

    public void bind(TopicModel topic) {
        update(topic);
    }

    public void update(TopicModel topic) {
        model = topic;
        titleView.setText(itemView.getContext().getString(R.string.topic_count, topic.title, topic.count));
    }
}
