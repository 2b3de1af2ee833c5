package sms.retriever;

import com.google.android.gms.common.api.Status;

import taskutil.SmsCodeAutofillClient;

import tasks.TaskCompletionSource;

public final class SmsConsentCallback extends AbstractResultCallback {
   public final TaskCompletionSource callback;

   public SmsConsentCallback(TaskCompletionSource callback) {
      this.callback = callback;
   }

   @Override
   public final void onSmsStatus(Status status) {
      // Hands the status and a null result to setResultOrError, which settles the task.
      SmsCodeAutofillClient.setResultOrError(status, (Object)null, this.callback);
   }
}
