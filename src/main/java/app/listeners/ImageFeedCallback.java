package app.listeners;

import com.appstore.albums.AppStartupService;

import app.image.FileStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;

public class ImageFeedCallback implements OnCompleteListener<QuerySnapshot> {
    public ImageFeedCallback(AppStartupService appStartupService) {
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Only runs when the task succeeded with a non-null result. An empty result returns early,
        // and each image is saved.
        if (task.isSuccessful() && task.getResult() != null) {
            if (task.getResult().snapshot.documents.isEmpty()) return;
            for (QueryDocumentSnapshot image : task.getResult()) {
                FileStore.save(image.getData());
            }
        }
    }
}
