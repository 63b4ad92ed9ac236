package app.listeners;

import com.appstore.albums.AppStartupService;

import app.image.FileStore;
import d.e.b.a.n.OnCompleteListener;
import d.e.b.a.n.Task;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;

public class ImageFeedCallback implements OnCompleteListener<QuerySnapshot> {
    public ImageFeedCallback(AppStartupService appStartupService) {
    }

    @Override
    public void a(Task<QuerySnapshot> task) {
        // Only runs when task.e() is true and task.b() is non-null. An empty result returns early,
        // and each image is saved.
        if (task.e() && task.b() != null) {
            if (task.b().b.b.isEmpty()) return;
            for (QueryDocumentSnapshot image : task.b()) {
                FileStore.save(image.b());
            }
        }
    }
}
