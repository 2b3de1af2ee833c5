// Stands in for firebase-firestore's AndroidConnectivityMonitor (Firestore is not served on Maven
// Central), with the members app/firebase/support/ConnectivityLifecycleCallbacks calls:
// isConnected() = whether the device has a connected network, raiseCallbacks(connected) = report a
// connectivity change.
package com.google.firebase.firestore.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AndroidConnectivityMonitor {
    private final ConnectivityManager manager;
    /** The state last reported through raiseCallbacks(boolean). */
    public boolean lastReported;

    public AndroidConnectivityMonitor(Context context) {
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void raiseCallbacks(boolean connected) {
        // Only records the state; the real monitor passes it on to its registered callbacks.
        lastReported = connected;
    }
}
