// Stand-in for the ads library's InterstitialAd (plain stand-in: no network, no real ad).
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that "loads" after a short delay and "closes" shortly after it is shown. */
public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private b_2 listener;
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
        }, 300);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.e();
        main.postDelayed(() -> listener.a(), 300);
    }
}
