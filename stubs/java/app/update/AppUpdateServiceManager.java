// Stands in for Play Core's internal app-update service manager (R8-renamed; not public API) that
// app/update's tasks and callbacks use: the app's package, its connection to the Play Store's update
// service (none is bound here, as on a phone without the Play Store) and the extras each call sends.
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

import updatecore.PlayLogger;

public class AppUpdateServiceManager {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public final String packageName;
    public final Connection connection = new Connection();

    public AppUpdateServiceManager(String packageName) {
        this.packageName = packageName;
    }

    /** The update service's calls, as its binder interface declares them. */
    public interface UpdateService {
        void requestUpdateInfo(String packageName, Bundle extras, UpdateServiceCallback callback) throws RemoteException;

        void completeUpdate(String packageName, Bundle extras, UpdateServiceCallback callback) throws RemoteException;
    }

    /** The bound service (null while unbound) and the tasks still waiting for its reply. */
    public static class Connection {
        public UpdateService service;
        public final Set<TaskCompletionSource> pending = new HashSet<>();

        public synchronized void finishTask(TaskCompletionSource source) {
            pending.remove(source);
        }
    }

    public static Bundle completeUpdateExtras() {
        Bundle extras = new Bundle();
        extras.putInt("playcore.version.code", 20100);
        return extras;
    }

    public static Bundle infoRequestExtras(AppUpdateServiceManager manager, String tag) {
        Bundle extras = completeUpdateExtras();
        extras.putString("package.name", manager.packageName);
        extras.putString("caller.tag", tag);
        return extras;
    }
}
