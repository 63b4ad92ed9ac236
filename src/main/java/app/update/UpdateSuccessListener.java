/*
 * Handles a finished query for a background update: the documents become ImageModel records that
 * are stored, last_update_time is stamped, and the worker is told how many arrived. Unlike the
 * immediate variant, it sends no broadcasts, so empty results are dropped and failed ones are only
 * logged.
 */
package app.update;

import android.os.Bundle;

import app.albums.store.ImageRepository;
import app.image.Analytics;
import app.image.Logger;
import app.image.Preferences;

import com.appstore.albums.data.ImageModel;
import com.appstore.albums.wrk.UpdateWorker;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class UpdateSuccessListener implements OnCompleteListener<QuerySnapshot> {

    public final UpdateWorker worker;

    public final int itemId;

    public UpdateSuccessListener(UpdateWorker worker,int itemId) {
        this.worker = worker;
        this.itemId = itemId;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> result) {
        if (result.isSuccessful()) {

            Logger.log("Result Size",result.getResult().size());

            // An empty result returns quietly: nothing is stored, and neither the timestamp nor
            // analytics change.
            if(result.getResult().size() == 0) {
                return;
            }

            List<ImageModel> items = new ArrayList<>();


            for (QueryDocumentSnapshot item: result.getResult()) {

                Map<String, Object> data = item.getData();

                ImageModel imageModel = new ImageModel();
                imageModel.setData(data);
                items.add(imageModel);

            }

            try {

                // If insertAll throws, the catch below skips the timestamp, the worker callback
                // and both analytics events.
                ImageRepository.insertAll(items, worker.getApplicationContext());
                Calendar calendar = Calendar.getInstance();
                Preferences.putLong("last_update_time", calendar.getTimeInMillis());

                if(items.size() > 0) {
                    this.worker.onImagesUpdated(items.size());
                }

                // Analytics are logged after every successful insert; only the worker callback
                // depends on the count.
                Analytics.logEvent("UPDATE","update_worker",this.itemId);

                Bundle bundle = new Bundle();
                bundle.putInt("item_id", this.itemId);
                FirebaseAnalytics.getInstance(worker.getApplicationContext()).logEvent("UPDATE",bundle);


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // A failed query only logs its exception, and the worker is not told.
            Logger.log("Error getting documents: ", result.getException());
        }

    }
}
