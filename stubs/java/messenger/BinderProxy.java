// Stands in for play-services-cloud-messaging's internal messenger wrapper (R8-renamed; not public
// API) that messenger/ServiceTask makes from the bound service's binder: a Messenger over a binder
// that must be an android.os.IMessenger.
package messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class BinderProxy {
    public final Messenger messenger;

    public BinderProxy(IBinder binder) throws RemoteException {
        if (!"android.os.IMessenger".equals(binder.getInterfaceDescriptor())) {
            throw new RemoteException("Invalid interface descriptor: " + binder.getInterfaceDescriptor());
        }
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
