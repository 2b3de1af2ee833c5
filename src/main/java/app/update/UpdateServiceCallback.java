/*
 * Base binder callback for update-service replies: each reply first releases the completer's task
 * through finishTask on the manager's connection, then logs the callback name. Subclasses override
 * a method, call super, and then settle the completer themselves.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import updatecore.PlayLogger;
import updatecore.UpdateCallbackStub;

/** Common implementation for the callbacks used between the library and the Play app. */
public class UpdateServiceCallback extends UpdateCallbackStub {

  public final AppUpdateServiceManager manager;
  public final TaskCompletionSource completer;
  public final PlayLogger descriptor;

  public UpdateServiceCallback(
      AppUpdateServiceManager appUpdateServiceManager,
      PlayLogger descriptor,
      TaskCompletionSource taskCompletionSource) {
    this.manager = appUpdateServiceManager;
    // Registers this object as the local implementation for the callback interface descriptor, so
    // binder lookups by that descriptor return it directly.
    this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    this.descriptor = descriptor;
    this.completer = taskCompletionSource;
  }

  @Override
  public void onRequestInfo(Bundle bundle) throws RemoteException {
    this.manager.connection.finishTask(this.completer);
    Object[] args = new Object[0];
    this.descriptor.info("onRequestInfo", args);
  }

  @Override
  public void onCompleteUpdate(Bundle bundle) throws RemoteException {
    this.manager.connection.finishTask(this.completer);
    Object[] args = new Object[0];
    this.descriptor.info("onCompleteUpdate", args);
  }
}
