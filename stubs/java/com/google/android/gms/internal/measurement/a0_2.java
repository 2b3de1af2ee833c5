// Stands in for Play services measurement's R8-renamed bundle receiver (internal; not public API)
// that app/measurement/UserPropertiesFetcher delivers its result bundle to.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface a0_2 {
    void a(Bundle bundle) throws RemoteException;
}
