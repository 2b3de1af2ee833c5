// Stands in for Play services measurement's R8-renamed event-listener proxy (internal; not public
// API) that app/measurement/EventListenerBridge forwards events to (C = onEvent).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface d0_2 {
    void C(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
