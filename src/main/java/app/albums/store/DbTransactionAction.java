package app.albums.store;

import d.e.d.h.N;
import d.e.d.h.h_2;
import d.e.d.h.r;

/**
 * Runs ImageRepository.execute with the stored database and type inside the given transaction;
 * always returns null.
 */
public final class DbTransactionAction implements N.a_2 {
    private final h_2 database;
    private final int type;

    public DbTransactionAction(h_2 database, int type) {
        this.database = database;
        this.type = type;
    }

    @Override
    public final Object a(N transaction) throws r {
        ImageRepository.execute(database, type, transaction);
        return null;
    }
}
