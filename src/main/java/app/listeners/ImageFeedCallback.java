package app.listeners;

import com.appstore.albums.AppStartupService;

import app.image.FileStore;
import d.e.b.a.n.d_2;
import d.e.b.a.n.i;
import d.e.d.h.F;
import d.e.d.h.G;

public class ImageFeedCallback implements d_2<G> {
    public ImageFeedCallback(AppStartupService appStartupService) {
    }

    @Override
    public void a(i<G> task) {
        // Only runs when task.e() is true and task.b() is non-null. An empty result returns early,
        // and each image is saved.
        if (task.e() && task.b() != null) {
            if (task.b().b.b.isEmpty()) return;
            for (F image : task.b()) {
                FileStore.save(image.b());
            }
        }
    }
}
