/*
 * Closes the splash activity when its dialog is cancelled, for example by the back button or by a
 * cancel() call.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appstore.albums.SplashActivity;

public class SplashCancelListener implements DialogInterface.OnCancelListener {

    /**
     * 引用
     */
    public final SplashActivity activity;

    public SplashCancelListener(SplashActivity loadingActivity) {
        this.activity = loadingActivity;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();

    }
}
