/*
 * Client-side binder proxy for the SMS retriever service.
 */
package sms.retriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ApiServiceProxy implements IInterface {
   public final IBinder remote;

   public ApiServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Sends data synchronously (flags 0), rethrows any exception the remote wrote into the reply,
    * and recycles both parcels in every case, so callers must not reuse data.
    */
   public final void transactAndCheck(Parcel data, int transactCode) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(transactCode, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }

   }
}
