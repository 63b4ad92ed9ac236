package app.albums.store;

import app.image.Logger;
import d.e.b.a.n.OnFailureListener;

/**
 * Failures are only logged, and nothing is retried or rethrown.
 */
public final class TransactionFailureListener implements OnFailureListener {
    @Override
    public void a(Exception exception) {
        Logger.log("Transaction failure.", exception);
    }
}
