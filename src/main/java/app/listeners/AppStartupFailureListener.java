/*
 * Failure callback for a startup task that only logs the exception under a generic error message.
 * The service argument is ignored.
 */
package app.listeners;

import com.appstore.albums.AppStartupService;

import app.image.Logger;
import com.google.android.gms.tasks.OnFailureListener;

public class AppStartupFailureListener implements OnFailureListener {
    public AppStartupFailureListener(AppStartupService appStartupService) {

    }

    @Override
    public void onFailure(Exception e) {
        Logger.logError("error", e);
    }
}
