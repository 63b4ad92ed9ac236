// Stand-in for the ads library's InterstitialAd (plain stand-in: no network, no real ad).
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that "loads" after a short delay and "closes" shortly after it is shown. */
public class InterstitialAd {
    private static final long DELAY_MS = 300;

    private final Handler main = new Handler(Looper.getMainLooper());
    private b_2 listener = new b_2() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.postDelayed(() -> {
            loaded = true;
            listener.d();
        }, DELAY_MS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.e();
        main.postDelayed(() -> listener.a(), DELAY_MS);
    }
}
