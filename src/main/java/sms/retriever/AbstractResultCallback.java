/*
 * Ties each callback to the SMS retriever result-callback descriptor, so its incoming transactions
 * pass the stub's interface check.
 */
package sms.retriever;

public abstract class AbstractResultCallback extends ResultCallbackStub implements ResultCallbackInterface {
   public AbstractResultCallback() {
      this.attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
   }
}
