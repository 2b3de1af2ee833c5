/*
 * Runs as a queued ServiceTask: execute asks the bound update service for update info, passing the
 * package name, extras built from the manager and caller tag, and a RequestUpdateCallback that
 * settles resultSource when the reply arrives. parentSource goes only to the ServiceTask base.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import updatecore.ServiceTask;

/** Requests update info from the update service. */
public final class RequestUpdateInfoTask extends ServiceTask {

  public final AppUpdateServiceManager manager;
  public final String callerTag;
  public final TaskCompletionSource completionSource;

  public RequestUpdateInfoTask(
      AppUpdateServiceManager appUpdateServiceManager,
      String tag,
      TaskCompletionSource parentSource,
      TaskCompletionSource resultSource) {
    super(parentSource);
    this.manager = appUpdateServiceManager;
    this.callerTag = tag;
    this.completionSource = resultSource;
  }

  @Override
  public final void execute() {
    TaskCompletionSource taskCompletionSource = this.completionSource;
    AppUpdateServiceManager appUpdateServiceManager = this.manager;
    String callerTag = this.callerTag;
    try {
      appUpdateServiceManager.connection.service
          .requestUpdateInfo(
              appUpdateServiceManager.packageName,
              AppUpdateServiceManager.infoRequestExtras(appUpdateServiceManager, callerTag),
              new RequestUpdateCallback(appUpdateServiceManager, taskCompletionSource, callerTag));
    } catch (RemoteException e) {
      // When the binder call throws, no callback will run, so the failure is logged with the
      // caller tag and resultSource fails at once with the wrapped RemoteException.
      AppUpdateServiceManager.logger.error(e, "requestUpdateInfo(%s)", callerTag);
      taskCompletionSource.setException(new RuntimeException(e));
    }
  }
}
