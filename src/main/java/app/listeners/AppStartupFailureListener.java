package app.listeners;

import com.appstore.albums.AppStartupService;

import app.image.Logger;
import d.e.b.a.n.e_2;

public class AppStartupFailureListener implements e_2 {
    public AppStartupFailureListener(AppStartupService appStartupService) {

    }

    /**
     * Failures are only logged under "error", and the service is not kept.
     */
    @Override
    public void a(Exception e) {
        Logger.logError("error", e);
    }
}
