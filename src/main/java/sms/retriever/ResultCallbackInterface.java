/*
 * Receives one Status, possibly null, from the SMS retriever service over binder.
 */
package sms.retriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface ResultCallbackInterface extends IInterface {
   void onSmsStatus(Status status) throws RemoteException;
}
