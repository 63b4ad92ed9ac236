/*
 * Moves this device's single vote among three impression counters inside a database transaction.
 * ImpressionInitializer starts it once totals exist. The handler reads the totals, subtracts the
 * rating remembered in local preferences, then records and adds the owner's new ratingIndex, and
 * finally writes the model back into the transaction's node.
 */
package app.albums.store;

import com.appstore.albums.data.ImpressionTotalModel;

import app.image.Preferences;
import d.e.d.f.MutableData;
import d.e.d.f.Transaction;
import d.e.d.f.d.ValidationPath;
import d.e.d.f.d.c.Validation;
import d.e.d.f.d.c.a.CustomClassMapper;
import d.e.d.f.f.NodeUtilities;

public class ImpressionDecrementer implements Transaction.Handler {
    public final ImpressionInitializer owner;
    public ImpressionDecrementer(ImpressionInitializer owner) {
        this.owner = owner;
    }

    @Override
    public Transaction.Result doTransaction(MutableData request) {
        ImpressionTotalModel dataModel = CustomClassMapper.convertToCustomClass(request.getNode().getValue(), ImpressionTotalModel.class);
        // With no convertible totals, the node is returned unchanged and still reported as
        // success.
        if (dataModel == null) {
            return new Transaction.Result(true, request.getNode(), null);
        }

        // take back the previously stored rating
        int current = Preferences.getInt("app_rating_" + 21, 0);
        // The key is "app_rating_21". For example, stored rating 2, new rating 3 and totals
        // (5,4,1) become (5,3,2). A counter already at zero is not decremented.
        if (current == 1 && dataModel.impression1 > 0) {
            dataModel.impression1 = dataModel.impression1 - 1;
        } else if (current == 2 && dataModel.impression2 > 0) {
            dataModel.impression2 = dataModel.impression2 - 1;
        } else if (current == 3 && dataModel.impression3 > 0) {
            dataModel.impression3 = dataModel.impression3 - 1;
        }

        Preferences.putInt("app_rating_" + 21, owner.ratingIndex);

        // A ratingIndex outside 1 to 3 is still saved but adds to no counter.
        switch (owner.ratingIndex) {
            case 1:
                dataModel.impression1 = dataModel.impression1 + 1;
                break;
            case 2:
                dataModel.impression2 = dataModel.impression2 + 1;
                break;
            case 3:
                dataModel.impression3 = dataModel.impression3 + 1;
                break;
        }

        ValidationPath.validateWithObject(request.prefixPath, dataModel);
        Object converted = CustomClassMapper.serialize(dataModel);
        Validation.validateWritableObject(converted);
        request.holder.update(request.prefixPath, NodeUtilities.NodeFromJSON(converted));

        return new Transaction.Result(true, request.getNode(), null);
    }

    public void onComplete(d.e.d.f.DatabaseError token, boolean success, d.e.d.f.DataSnapshot result) {}
}
