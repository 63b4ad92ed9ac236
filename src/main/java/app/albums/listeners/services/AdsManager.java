package app.albums.listeners.services;

import android.content.Context;
import android.os.SystemClock;

import app.image.Preferences;
import d.e.b.a.a.InterstitialAd;
import d.e.b.a.a.b_2;

/**
 * Loads and shows the start ad. "ad_load" holds how many milliseconds the last load took.
 */
public class AdsManager {
    public static AdsManager instance;

    public InterstitialAd startAd;

    public void loadStartAd(Context context, final b_2 listener) {
        final long start = SystemClock.uptimeMillis();
        startAd = new InterstitialAd(context);
        startAd.setAdListener(new b_2() {
            @Override
            public void d() {
                Preferences.putLong("ad_load", SystemClock.uptimeMillis() - start);
                listener.d();
            }

            @Override
            public void a() {
                listener.a();
            }

            @Override
            public void a(int code) {
                listener.a(code);
            }

            @Override
            public void e() {
                listener.e();
            }
        });
        startAd.loadAd();
    }

    public void showAd() {
        if (startAd != null && startAd.isLoaded()) {
            startAd.show();
        }
    }
}
