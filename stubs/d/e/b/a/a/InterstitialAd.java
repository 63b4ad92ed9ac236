// Stand-in for the ads library's InterstitialAd (plain stand-in: no network, no real ad).
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that "loads" after a short delay and "closes" shortly after it is shown. */
public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loads after 300 ms; the real load fetches an ad and may fail.
     */
    public void loadAd() {
        main.postDelayed(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, 300);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        main.postDelayed(() -> listener.onAdClosed(), 300);
    }
}
