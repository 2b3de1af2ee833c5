/*
 * Runs one of two jobs, chosen by mode. In mode 0 it finishes a service connection: under the
 * connection's lock it wraps the binder, sets the connection state to 2 and posts a
 * ConnectionCallback to the client's executor, or it fails the connection when the binder is null
 * or wrapping it throws. In mode 1 it asks the install referrer service for the referrer of a
 * package name and logs a null reply or any exception. It then always ends by throwing
 * IllegalStateException.
 */
package messenger;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.InstallReferrerService;

import app.measurement.AppMeasurement;
import app.measurement.Logger;
import app.measurement.ReferrerRequest;
import app.measurement.StateTracker;

public final class ServiceTask implements Runnable {
    // 0: service connected, 1: install referrer lookup
    public final int mode;
    /**
     * In mode 0 this holds the MessengerConnection; in mode 1 it holds the InstallReferrerService.
     */
    public final Object target;
    /**
     * In mode 0 this holds the IBinder, which may be null; in mode 1 it holds the ReferrerRequest.
     */
    public final Object object_manager;

    public ServiceTask(MessengerConnection target, IBinder binder) {
        this.mode = 0;
        this.target = target;
        this.object_manager = binder;
    }

    public ServiceTask(ReferrerRequest referrerRequest, InstallReferrerService service, ReferrerRequest overloadMarker) {
        this.mode = 1;
        this.object_manager = referrerRequest;
        this.target = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MessengerConnection serviceConnection = (MessengerConnection) this.target;
                // Holding the connection's monitor makes the binder, state and failure updates
                // atomic for all code that synchronizes on the same connection.
                synchronized (serviceConnection) {
                    if (this.object_manager == null) {
                        serviceConnection.fail("Null service connection");
                    } else {
                        try {
                            // If wrapping the binder throws RemoteException, the connection is
                            // failed with that message and the method returns. State is then never
                            // set to 2 and no callback is posted.
                            serviceConnection.binder = new BinderProxy((IBinder) this.object_manager);
                        } catch (RemoteException e) {
                            serviceConnection.fail(e.getMessage());
                            return;
                        }
                        // State 2 is set before the callback is queued, so the callback, which
                        // runs later on the executor thread, finds the binder already in place.
                        serviceConnection.state = 2;
                        serviceConnection.client.executor.execute(new ConnectionCallback(serviceConnection));
                    }
                }
                return;
            default:
                ReferrerRequest referrerRequest = (ReferrerRequest) this.object_manager;
                InstallReferrerService service = (InstallReferrerService) this.target;
                AppMeasurement appMeasurement = referrerRequest.provider.measurement;
                StateTracker stateTracker = appMeasurement.scheduler;
                AppMeasurement.ensureInitialized(stateTracker);
                // Requires the state tracker to be initialized and checked before the remote call
                // is made.
                stateTracker.checkOnThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerRequest.packageName);
                try {
                    Bundle bundle2 = service.getInstallReferrer(bundle);
                    if (bundle2 == null) {
                        Logger logger = appMeasurement.logger;
                        AppMeasurement.ensureInitialized(logger);
                        logger.channel.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e2) {
                    Logger logger2 = appMeasurement.logger;
                    AppMeasurement.ensureInitialized(logger2);
                    logger2.channel.logWithArg(e2.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                StateTracker stateTracker2 = appMeasurement.scheduler;
                AppMeasurement.ensureInitialized(stateTracker2);
                stateTracker2.checkOnThread();
                // Reached whenever the lookup returns a value, returns null or throws an
                // Exception, so a mode-1 run never finishes normally.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
