// Stands in for Play services measurement's R8-renamed install-referrer service binder (internal;
// not public API) that messenger/ServiceTask asks (M = get install referrer).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface O_2 {
    Bundle M(Bundle request) throws RemoteException;
}
