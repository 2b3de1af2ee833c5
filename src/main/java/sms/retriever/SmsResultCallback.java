/*
 * Turns the service's Status into the outcome of its TaskCompletionSource: success yields a null
 * result, and anything else fails the task with an ApiException.
 */
package sms.retriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsResultCallback extends AbstractResultCallback {
   public final TaskCompletionSource callback;

   public SmsResultCallback(TaskCompletionSource callback) {
      this.callback = callback;
   }

   @Override
   public final void onSmsStatus(Status status) {
      TaskUtil.setResultOrApiException(status, (Object)null, this.callback);
   }
}
