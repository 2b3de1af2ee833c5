/*
 * Runs as a queued ServiceTask: execute sends completeUpdate to the bound update service with the
 * package name, extras and a CompleteUpdateCallback, and that callback later settles resultSource
 * from the reply. parentSource goes to the ServiceTask base, while resultSource is the task the
 * caller waits on.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import updatecore.PlayLogger;
import updatecore.ServiceTask;

/** Asks the update service to complete a downloaded update. */
public final class CompleteUpdateTask extends ServiceTask {

  public final AppUpdateServiceManager manager;
  public final TaskCompletionSource completionSource;
  public final String callerTag;

  public CompleteUpdateTask(
      AppUpdateServiceManager appUpdateServiceManager,
      String tag,
      TaskCompletionSource parentSource,
      TaskCompletionSource resultSource) {
    super(parentSource);
    this.manager = appUpdateServiceManager;
    this.completionSource = resultSource;
    this.callerTag = tag;
  }

  @Override
  public final void execute() {
    TaskCompletionSource taskCompletionSource = this.completionSource;
    AppUpdateServiceManager appUpdateServiceManager = this.manager;
    try {
      appUpdateServiceManager.connection.service.completeUpdate(
          appUpdateServiceManager.packageName,
          AppUpdateServiceManager.completeUpdateExtras(),
          new CompleteUpdateCallback(appUpdateServiceManager, new PlayLogger("OnCompleteUpdateCallback"), taskCompletionSource));
    } catch (RemoteException e) {
      // A failed binder call never reaches the callback, so the caller tag is logged here and
      // resultSource fails with the RemoteException wrapped in a RuntimeException.
      AppUpdateServiceManager.logger.error(e, "completeUpdate(%s)", this.callerTag);
      taskCompletionSource.setException(new RuntimeException(e));
    }
  }

}
