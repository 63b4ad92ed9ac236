/*
 * Wraps one interstitial ad. loadStartAd builds and loads it, forwarding each event to the
 * caller's listener, and showAd shows it only once it is loaded.
 */
package app.albums.listeners.services;

import android.content.Context;
import android.os.SystemClock;

import app.image.Preferences;
import d.e.b.a.a.InterstitialAd;
import d.e.b.a.a.AdListener;

/** Loads and shows the start ad. "ad_load" holds how many milliseconds the last load took. */
public class AdsManager {
    public static AdsManager instance;

    public InterstitialAd startAd;

    public void loadStartAd(Context context, final AdListener listener) {
        // Marks the start of the load. For example, a load started at 10000 and loaded at 12500
        // stores 2500.
        final long start = SystemClock.uptimeMillis();
        startAd = new InterstitialAd(context);
        startAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Preferences.putLong("ad_load", SystemClock.uptimeMillis() - start);
                listener.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                listener.onAdFailedToLoad(code);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }
        });
        startAd.loadAd();
    }

    public void showAd() {
        // Before loadStartAd, or while the ad is still loading, this does nothing.
        if (startAd != null && startAd.isLoaded()) {
            startAd.show();
        }
    }
}
