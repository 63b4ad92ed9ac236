/*
 * Holds a row with no model, no binding and no click reporting.
 */
package app.albums.holder;

import android.view.View;

/** The load-more row: a progress bar. */
public class ProgressViewHolder extends BaseViewHolder {
    public ProgressViewHolder(View view) {
        super(view);
    }
}
