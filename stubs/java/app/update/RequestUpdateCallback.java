// Stands in for Play Core's internal update-info callback (R8-renamed; not public API) that
// app/update/RequestUpdateInfoTask hands the update service: an "error.code" other than 0 fails the
// task with an InstallException; otherwise the task gets the service's info bundle.
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import updatecore.PlayLogger;

public class RequestUpdateCallback extends UpdateServiceCallback {
    public RequestUpdateCallback(AppUpdateServiceManager manager, TaskCompletionSource source, String tag) {
        super(manager, new PlayLogger("OnRequestInstallCallback"), source);
    }

    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        super.onRequestInfo(bundle);
        int errorCode = bundle.getInt("error.code", 0);
        if (errorCode != 0) {
            this.completer.trySetException(new InstallException(errorCode));
        } else {
            this.completer.trySetResult(bundle);
        }
    }
}
