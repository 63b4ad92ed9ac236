/*
 * Wraps a document reference and an integer type as a transaction body. It hands both, with the
 * live transaction, to ImageRepository.execute and returns null as the result, so any
 * FirebaseFirestoreException thrown there propagates to the transaction.
 */
package app.albums.store;

import d.e.d.h.Transaction;
import d.e.d.h.DocumentReference;
import d.e.d.h.FirebaseFirestoreException;

public final class DbTransactionAction implements Transaction.Function {
    private final DocumentReference database;
    private final int type;

    public DbTransactionAction(DocumentReference database, int type) {
        this.database = database;
        this.type = type;
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        ImageRepository.execute(database, type, transaction);
        return null;
    }
}
