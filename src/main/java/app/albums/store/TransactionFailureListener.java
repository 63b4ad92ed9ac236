/*
 * Logs a failed task's exception under the fixed message "Transaction failure."
 */
package app.albums.store;

import app.image.Logger;
import com.google.android.gms.tasks.OnFailureListener;

public final class TransactionFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception exception) {
        Logger.log("Transaction failure.", exception);
    }
}
