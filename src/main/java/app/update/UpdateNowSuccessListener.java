/*
 * Turns a finished query for an immediate update into ImageModel records, stores them and reports
 * the outcome by local broadcast from the worker's application context. An empty result, a failed
 * task or an exception while storing sends NO_UPDATE. A successful insert stamps last_update_time
 * and sends UPDATE_SUCCESS, then logs an UPDATE event carrying itemId to Firebase Analytics and to
 * the app's Analytics.
 */
package app.update;

import android.content.Intent;
import android.os.Bundle;

import app.albums.store.ImageRepository;
import app.image.Analytics;
import app.image.Logger;
import app.image.Preferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appstore.albums.data.ImageModel;
import com.appstore.albums.wrk.UpdateNowWorker;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class UpdateNowSuccessListener implements OnCompleteListener<QuerySnapshot> {

    public final UpdateNowWorker worker;

    public final int itemId;

    public UpdateNowSuccessListener(UpdateNowWorker worker,int itemId) {
        this.worker = worker;
        this.itemId = itemId;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> result) {
        if (result.isSuccessful()) {

            Logger.log("Result Size",result.getResult().size());

            // An empty result ends here with NO_UPDATE, so nothing is stored and last_update_time
            // stays unchanged.
            if(result.getResult().size() == 0) {

                Intent intent = new Intent();
                intent.setAction("NO_UPDATE");
                LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);

                return;
            }

            List<ImageModel> items = new ArrayList<>();


            // Each document's field map fills one new ImageModel through setData, so items keeps
            // the query's document order and count.
            for (QueryDocumentSnapshot item: result.getResult()) {

                Map<String, Object> data = item.getData();

                ImageModel imageModel = new ImageModel();
                imageModel.setData(data);
                items.add(imageModel);

            }

            try {
                // The timestamp and broadcasts only follow a successful insert. If insertAll
                // throws, the catch reports NO_UPDATE instead.
                ImageRepository.insertAll(items, this.worker.getApplicationContext());

                Calendar calendar = Calendar.getInstance();

                // The value stored is the current time in epoch milliseconds.
                Preferences.putLong("last_update_time", calendar.getTimeInMillis());


                if(items.size() > 0) {

                    Intent intent = new Intent();
                    // Receivers read the number of stored records under images_count; for example,
                    // 12 documents give images_count 12.
                    intent.putExtra("images_count", items.size());
                    intent.setAction("UPDATE_SUCCESS");
                    LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);


                    Crashlytics.log("Update Done");


                    // The itemId given to the constructor goes into both analytics events: as the
                    // item_id bundle entry and as the third argument to Analytics.logEvent.
                    Bundle bundle = new Bundle();
                    bundle.putInt("item_id", this.itemId);
                    FirebaseAnalytics.getInstance(this.worker.getApplicationContext()).logEvent("UPDATE",bundle);


                    Analytics.logEvent("UPDATE","update_worker",this.itemId);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction("NO_UPDATE");
                LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);
            }


        } else {

            // A failed task also broadcasts NO_UPDATE, and its exception is logged after that.
            Intent intent = new Intent();
            intent.setAction("NO_UPDATE");
            LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);

            Logger.log("Error getting documents: ", result.getException());
        }

    }
}
