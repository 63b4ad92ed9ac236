/*
 * Decides between updating and creating impression totals when a read of the totals location
 * arrives. A non-empty snapshot starts an ImpressionDecrementer transaction on the same reference.
 * An empty one writes a default ImpressionTotalModel through the repo's scheduler and then calls
 * ImageRepository.initialize with the chosen rating index.
 */
package app.albums.store;

import com.appstore.albums.data.ImpressionTotalModel;

import d.e.d.f.DataSnapshot;
import d.e.d.f.ValueEventListener;
import d.e.d.f.d.ValidationPath;
import d.e.d.f.d.c.Pair;
import d.e.d.f.f.Node;
import d.e.d.f.f.NodeUtilities;
import d.e.d.f.f.PriorityUtilities;

public final class ImpressionInitializer implements ValueEventListener {

    public final d.e.d.f.DatabaseReference transactionRunner;
    /**
     * This is the rating to record. ImpressionDecrementer reads it through its owner field, and it
     * is passed to ImageRepository.initialize.
     */
    public final int ratingIndex;

    public ImpressionInitializer(d.e.d.f.DatabaseReference transactionRunner, int ratingIndex) {
        this.transactionRunner = transactionRunner;
        this.ratingIndex = ratingIndex;
    }

    @Override
    public void onDataChange(DataSnapshot token) {
        if (!token.node.node.isEmpty()) {
            transactionRunner.runTransaction(new ImpressionDecrementer(this));
        } else {
            // no totals stored yet: write a fresh model
            d.e.d.f.DatabaseReference runner = transactionRunner;
            ImpressionTotalModel dbModel = new ImpressionTotalModel();
            // Uses a null priority. The path and the serialized model are validated before the
            // node is built, so an invalid model throws here instead of being written.
            Node action = PriorityUtilities.parsePriority(runner.path, null);
            d.e.d.f.d.c.Validation.validateWritablePath(runner.path);
            ValidationPath.validateWithObject(runner.path, dbModel);
            Object converted = d.e.d.f.d.c.a.CustomClassMapper.convertToPlainJavaTypes(dbModel);
            d.e.d.f.d.c.Validation.validateWritableObject(converted);
            Node action1 = NodeUtilities.NodeFromJSON(converted, action);
            Pair holder = d.e.d.f.d.c.Utilities.wrapOnComplete(null);
            runner.repo.scheduleNow(new d.e.d.f.SetValueRunnable(runner, action1, holder));
            // Called right after the write is handed to runner.repo, without waiting on the task.
            ImageRepository.initialize(ratingIndex);
        }
    }

    @Override
    public void onCancelled(d.e.d.f.DatabaseError token) {

    }
}
