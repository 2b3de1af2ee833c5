// Stands in for firebase-firestore's AndroidConnectivityMonitor (Firestore is not served on Maven
// Central), with the members app/firebase/support/ConnectivityLifecycleCallbacks calls:
// a() = whether the device has a connected network, b(connected) = report a connectivity change.
package com.google.firebase.firestore.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AndroidConnectivityMonitor {
    private final ConnectivityManager manager;
    /** The state last reported through b(boolean). */
    public boolean lastReported;

    public AndroidConnectivityMonitor(Context context) {
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean a() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void b(boolean connected) {
        lastReported = connected;
    }
}
