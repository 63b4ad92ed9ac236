package app.albums.store;

import com.appstore.albums.data.ImpressionTotalModel;

import com.google.android.gms.tasks.Task;
import d.e.d.c.b.I;
import d.e.d.f.a_2;
import d.e.d.f.d.c.k;
import d.e.d.f.d.la;
import d.e.d.f.f.s;
import d.e.d.f.t;

public final class ImpressionInitializer implements t {

    public final d.e.d.f.f_2 transactionRunner;
    public final int ratingIndex;

    public ImpressionInitializer(d.e.d.f.f_2 transactionRunner, int ratingIndex) {
        this.transactionRunner = transactionRunner;
        this.ratingIndex = ratingIndex;
    }

    @Override
    public void a(a_2 token) {
        // Existing totals are adjusted in a transaction. Otherwise a default model is written, and
        // the rating is passed to ImageRepository.initialize.
        if (!token.a.b_4.isEmpty()) {
            transactionRunner.a(new ImpressionDecrementer(this));
        } else {
            // no totals stored yet: write a fresh model
            d.e.d.f.f_2 runner = transactionRunner;
            ImpressionTotalModel dbModel = new ImpressionTotalModel();
            s action = I.a(runner.b, (Object) null);
            d.e.d.f.d.c.t.a(runner.b);
            la.a(runner.b, dbModel);
            Object converted = d.e.d.f.d.c.a.a_2.b(dbModel);
            d.e.d.f.d.c.t.a(converted);
            s action1 = I.a(converted, action);
            k holder = d.e.d.f.d.c.s.a((d.e.d.f.f_2.a_2) null);
            runner.a.b(new d.e.d.f.d_2(runner, action1, holder));
            Task task = (Task) holder.a;
            // Called right after the write is handed to runner.a, without waiting on the task.
            ImageRepository.initialize(ratingIndex);
        }
    }

    /**
     * This callback does nothing.
     */
    @Override
    public void a(d.e.d.f.b_2 token) {

    }
}
