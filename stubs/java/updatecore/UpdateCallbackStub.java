// Stands in for Play Core's internal IAppUpdateServiceCallback.Stub (R8-renamed; not public API)
// that app/update/UpdateServiceCallback extends: a binder that hands the update service's replies
// (transaction 2: update info, 3: complete update) to the two callbacks.
package updatecore;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UpdateCallbackStub extends Binder implements IInterface {
    public abstract void onRequestInfo(Bundle bundle) throws RemoteException;

    public abstract void onCompleteUpdate(Bundle bundle) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        if (code == 2) {
            onRequestInfo(bundle);
        } else {
            onCompleteUpdate(bundle);
        }
        return true;
    }
}
