/*
 * On the first run without a network it only shows an offline dialog; otherwise it posts its
 * launch runnable. continueStartup starts the first-run service if needed, arms a timeout of
 * AD_WAIT and requests the start ad, and openNextScreen is the single exit to the next screen.
 */
package com.appstore.albums;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.albums.listeners.services.AdsManager;
import app.albums.listeners.services.ConnectivityCheck;
import app.image.AppSettings;
import app.image.Preferences;
import app.listeners.SplashAdListener;
import app.listeners.SplashCancelListener;
import app.listeners.SplashEmptyRunnable;
import app.listeners.SplashLaunchRunnable;
import app.listeners.SplashStartRunnable;

/** The launcher: stars while the start ad loads, then setup on the first run or the main screen. */
public class SplashActivity extends Activity {
    /** How long the splash waits for the start ad before it moves on. */
    public static final long AD_WAIT = 6000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a placeholder runnable so removeCallbacks always has an object to remove.
     */
    public Runnable pendingRunnable = new SplashEmptyRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Once the first run has finished, the splash starts without checking the network.
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false) && !ConnectivityCheck.instance.isOnline()) {
            new AlertDialog.Builder(this).setMessage(R.string.offline_text)
                    .setOnCancelListener(new SplashCancelListener(this)).show();
            return;
        }
        handler.post(new SplashLaunchRunnable(this));
    }

    public static void continueStartup(SplashActivity a) {
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false)) {
            a.startService(new Intent(a, AppStartupService.class));
        }
        // The timeout is kept in pendingRunnable so an earlier ad result can cancel it.
        a.pendingRunnable = new SplashStartRunnable(a);
        a.handler.postDelayed(a.pendingRunnable, AD_WAIT);
        AdsManager.instance.loadStartAd(a, new SplashAdListener(a));
    }

    /** Opens setup until it is complete, else the main screen, and closes the splash. */
    public static void openNextScreen(SplashActivity a) {
        // A second call after the first has finished the activity returns here, so the next screen
        // opens once.
        if (a.isFinishing()) {
            return;
        }
        a.handler.removeCallbacks(a.pendingRunnable);
        boolean setupComplete = Preferences.getBoolean(SetupActivity.SETUP_COMPLETE, false);
        a.startActivity(new Intent(a, setupComplete ? StartupActivity.class : SetupActivity.class));
        a.finish();
    }
}
