/*
 * Asks the system connectivity service about the active network on every call; nothing is cached.
 */
package app.albums.listeners.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device is online. */
public class ConnectivityCheck {
    public static ConnectivityCheck instance;

    public final Context context;

    public ConnectivityCheck(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network counts as offline, as does a network that exists but is not connected.
        return network != null && network.isConnected();
    }
}
