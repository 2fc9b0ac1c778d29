/*
 * Asks ConnectivityManager for a network matching the request and reports to the callback, with a
 * 5000 ms timeout after which the platform reports the network as unavailable.
 */
package androidx.camera.camera2.internal.compat.params;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class NetworkRequestHelper {
    public static void requestNetwork(ConnectivityManager connectivityManager, NetworkRequest networkRequest, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.requestNetwork(networkRequest, networkCallback, 5000);
    }
}
