// Stands in for Play services measurement's R8-renamed install-referrer service binder (internal;
// not public API) that messenger/ServiceTask asks.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
