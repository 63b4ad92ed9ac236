/*
 * Reacts to the splash-screen ad. When the ad loads, it is shown if the stored ad_load value is
 * under 6000; closing the ad opens the next screen. Opening the ad and load failures are only
 * logged, and a failed load does not open the next screen from here.
 */
package app.listeners;

import android.os.Build;

import com.appstore.albums.SplashActivity;
import com.crashlytics.android.Crashlytics;

import app.albums.listeners.services.AdsManager;
import app.image.Logger;
import app.image.Preferences;
import d.e.b.a.a.AdListener;

/**
 * Listener for the ad shown on the splash screen.
 */
public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }


    /**
     * Ad closed
     */
    @Override
    public void onAdClosed() {
        Logger.logTagged("StartAds", "onAdClosed");
        Crashlytics.log("Start Ads Closed");
        SplashActivity.openNextScreen(activity);
    }

    /**
     * Ad loaded
     */
    @Override
    public void onAdLoaded() {
        Logger.log("Start Ads Loaded");
        Crashlytics.log("Start Ads Loaded");

        // A finishing or destroyed activity must not show the ad. isDestroyed exists only from API
        // 17, hence the version check before calling it.
        if (activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        try {
            // Under 6000, the activity's pending runnable is removed from its handler so it does
            // not also fire while the ad is up. At 6000 or more it stays queued and no ad is
            // shown.
            if (Preferences.getLong("ad_load") < 6000) {
                activity.handler.removeCallbacks(activity.pendingRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.logTagged("Ad loaded in", String.valueOf(Preferences.getLong("ad_load")));
        if (Preferences.getLong("ad_load") < 6000) {
            AdsManager.instance.showAd();
        }
    }

    @Override
    public void onAdOpened() {
        Logger.logTagged("StartAds", "onAdOpened");
        Crashlytics.log("Start Ads onAdOpened");
    }

    /**
     * Ad failed to load
     *
     * @param s error code
     */
    @Override
    public void onAdFailedToLoad(int s) {
        Logger.logValue("StartAds onAdFailedToLoad", s);
        Crashlytics.log("Start Ads onAdFailedToLoad");
    }
}
