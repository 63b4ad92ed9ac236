/*
 * Wires the three choice views of a rating row to clickListener. Each click reports a new
 * SupportUsModel with its rating, which the fragment submits through ImageRepository.initialize.
 */
package app.albums.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.SupportUsModel;

/** Asks how the user likes the app; each of the three choices reports its rating 1..3. */
public class SupportUsViewHolder extends BaseViewHolder {
    public final TextView questionView;
    /** Set by the adapter right after creation; read at click time. */
    public ItemClickListener clickListener;

    public SupportUsViewHolder(View view, Context context) {
        super(view);
        questionView = view.findViewById(R.id.question);
        int[] choices = {R.id.choice1, R.id.choice2, R.id.choice3};
        for (int i = 0; i < choices.length; i++) {
            // A fresh variable on each pass gives each lambda its own value: choice1 reports 1 and
            // choice3 reports 3.
            int rating = i + 1;
            // The base model field stays unused; each click makes its own SupportUsModel.
            view.findViewById(choices[i]).setOnClickListener(
                    v -> clickListener.onItemClick(v, new SupportUsModel(), rating));
        }
    }

    public void bind() {
        questionView.setText(R.string.support_us_question);
    }
}
