package app.albums.store;

import com.appstore.albums.data.ImpressionTotalModel;

import app.image.Preferences;
import d.e.d.c.b.I;
import d.e.d.f.d.c.a.a_2;
import d.e.d.f.d.c.t;
import d.e.d.f.d.la;
import d.e.d.f.j;
import d.e.d.f.r;
import d.e.d.f.s;

/**
 * Transaction body that moves the user's single vote from the previously stored bucket to
 * owner.ratingIndex.
 */
public class ImpressionDecrementer implements r {
    public final ImpressionInitializer owner;
    public ImpressionDecrementer(ImpressionInitializer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public s a(j request) {
        ImpressionTotalModel dataModel = a_2.a(request.a().getValue(), ImpressionTotalModel.class);
        // Data that cannot be read as a model is reported as success and left unchanged.
        if (dataModel == null) {
            return new s(true, request.a(), null);
        }

        // take back the previously stored rating
        int current = Preferences.getInt("app_rating_" + String.valueOf(21), 0);
        // Counts are lowered only while positive, so they never go below zero.
        if (current == 1 && dataModel.impression1 > 0) {
            dataModel.impression1 = dataModel.impression1 - 1;
        } else if (current == 2 && dataModel.impression2 > 0) {
            dataModel.impression2 = dataModel.impression2 - 1;
        } else if (current == 3 && dataModel.impression3 > 0) {
            dataModel.impression3 = dataModel.impression3 - 1;
        }

        // A ratingIndex outside 1..3 is still stored, but it raises no count.
        Preferences.putInt("app_rating_" + String.valueOf(21), owner.ratingIndex);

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

        // Writes the adjusted model back into the transaction's data.
        la.a(request.b, dataModel);
        Object converted = a_2.d(dataModel);
        t.a(converted);
        request.a.a(request.b, I.a(converted));

        return new s(true, request.a(), null);
    }

    /**
     * Completion is ignored.
     */
    public void a(d.e.d.f.b_2 token, boolean success, d.e.d.f.a_2 result) {}
}
