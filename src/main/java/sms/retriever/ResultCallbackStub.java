/*
 * Binder stub that unpacks the SMS retriever's status call and passes it to onSmsStatus. The cast
 * to AbstractResultCallback means instances are expected to be that subclass.
 */
package sms.retriever;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class ResultCallbackStub extends Binder implements IInterface {
   public final IBinder asBinder() {
      return this;
   }

   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above 16777215 go to Binder's own handling first; for all other codes the caller's
      // interface token is read and checked.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      AbstractResultCallback callback;
      if (code == 1) {
         callback = (AbstractResultCallback)this;
         Parcelable.Creator<Status> creator = Status.CREATOR;
         int unread = ParcelFlags.NO_FLAGS;
         Status status;
         // A leading int of zero marks an absent Status, which is passed on as null.
         if (data.readInt() == 0) {
            status = null;
         } else {
            status = (Status)creator.createFromParcel(data);
         }

         // Any bytes left after the Status are rejected before the callback runs.
         unread = data.dataAvail();
         if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
         }

         callback.onSmsStatus(status);
         return true;
      } else {
         callback = (AbstractResultCallback)this;
         return false;
      }
   }
}
