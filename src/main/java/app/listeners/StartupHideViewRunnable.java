package app.listeners;

import android.view.View;

import com.appstore.albums.StartupActivity;

/**
 * Collapses a view by scaling it to zero
 */
public class StartupHideViewRunnable implements Runnable {

    /**
     * view to hide
     */
    public final View view;

    public StartupHideViewRunnable(StartupActivity startupActivity, View mImageButton) {
        this.view = mImageButton;
    }

    @Override
    public void run() {
        // Scaling to 0 hides the view but keeps its layout space and its visibility state.
        view.setScaleX(0);
        view.setScaleY(0);
    }
}
