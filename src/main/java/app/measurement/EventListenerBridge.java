/*
 * Forwards each measurement event to a remote listener, reordering the arguments so that zze
 * receives origin, name, bundle and timestamp.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public final class EventListenerBridge implements MeasurementEventListener {
  public final com.google.android.gms.internal.measurement.zzcy listener;
  public final AppMeasurementDynamiteService service;

  public EventListenerBridge(AppMeasurementDynamiteService service,
      com.google.android.gms.internal.measurement.zzcy listener) {
    this.service = service;
    this.listener = listener;
  }

  @Override
  public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
    // A RemoteException never leaves onEvent: it is logged as a warning when the service has a hub
    // and dropped when it has none.
    try {
      this.listener.zze(origin, name, bundle, timestamp);
    } catch (RemoteException e) {
      AppMeasurementDynamiteService service = this.service;
      MeasurementHub hub = service.hub;
      if (hub != null) {
        MeasurementLog log = hub.log;
        MeasurementHub.checkInitialized(log);
        log.warn.logWithArg(e, "Event listener threw exception");
      }
    }
  }
}
