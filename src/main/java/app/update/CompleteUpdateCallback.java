/*
 * Receives the service's reply to a complete-update request, releases the pending connection task
 * through the base class, and then settles the task with either success or an InstallException.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.gms.tasks.TaskCompletionSource;
import updatecore.PlayLogger;

/** Completes the task once the update service reports the result of completeUpdate. */
public final class CompleteUpdateCallback extends UpdateServiceCallback {

  public CompleteUpdateCallback(
      AppUpdateServiceManager appUpdateServiceManager,
      PlayLogger descriptor,
      TaskCompletionSource taskCompletionSource) {
    super(appUpdateServiceManager, descriptor, taskCompletionSource);
  }

  @Override
  public final void onCompleteUpdate(Bundle bundle) throws RemoteException {
    super.onCompleteUpdate(bundle);
    // A bundle without "error.code" reads as -2, so a missing code fails the task with
    // InstallException(-2); only 0 counts as success, which completes with a null result.
    int errorCode = bundle.getInt("error.code", -2);
    if (errorCode != 0) {
      this.completer.setException(new InstallException(bundle.getInt("error.code", -2)));
    } else {
      this.completer.setResult(null);
    }
  }

}
