/*
 * Runs one of three queued actions chosen by kind, casting target and payload to the types that
 * action needs; a caller must pair them correctly, or a ClassCastException follows. Kind 1 clears
 * a conditional property described by a Bundle through the hub's service proxy. Kind 0 sets or
 * clears a ConditionalProperty through the engine. Any other kind sends the current screen, or a
 * null one, to a connected service.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import validation.Checks;

public final class TaskRunner implements Runnable {
  public final int kind;
  public final Object target;
  public final Object payload;

  public TaskRunner(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    if (this.kind == 1) {
      PropertyTracker tracker = (PropertyTracker) this.target;
      tracker.checkOnWorkerThread();
      tracker.checkInitialized();
      Bundle bundle = (Bundle) this.payload;
      String name = bundle.getString("name");
      // The name must be non-empty, and it is checked before any other work.
      Checks.checkNotEmpty(name);
      MeasurementHub hub = (MeasurementHub) tracker.host;
      if (!hub.isEnabled()) {
        MeasurementLog log = hub.log;
        MeasurementHub.checkInitialized(log);
        log.debug.log("Conditional property not cleared since app measurement is disabled");
      } else {
        // Only the name comes from the bundle; the timestamp is 0 and the value is empty.
        UserAttribute property = new UserAttribute(0L, null, name, "");
        EventParams expiredEvent;
        try {
          MeasurementUtils utils = hub.utils;
          MeasurementHub.checkNotNull(utils);
          bundle.getString("app_id");
          expiredEvent = utils.createEvent(bundle.getString("expired_event_name"),
              bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
        } catch (IllegalArgumentException e) {
          // If the expired event cannot be built, the task ends here without logging, and nothing
          // is sent.
          return;
        }
        // The timed-out and triggered events are left null, so only the expired event is sent
        // along, and the origin is empty.
        ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), "", property,
            bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
            bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
            bundle.getLong("time_to_live"), expiredEvent);
        hub.getServiceProxy().sendConditionalProperty(conditionalProperty);
      }
      return;
    }
    if (this.kind != 0) {
      ServiceClient client = (ServiceClient) this.target;
      MeasurementServiceApi service = client.service;
      MeasurementHub hub = (MeasurementHub) client.host;
      // Without a connected service, the screen is not sent and an error is logged instead.
      if (service == null) {
        MeasurementLog log = hub.log;
        MeasurementHub.checkInitialized(log);
        log.error.log("Failed to send current screen to service");
        return;
      }
      try {
        ScreenInfo screen = (ScreenInfo) this.payload;
        if (screen == null) {
          // A null payload is sent as screen id 0 with a null name and class.
          service.setCurrentScreen(0, null, null, hub.context.getPackageName());
        } else {
          service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass,
              hub.context.getPackageName());
        }
        // Activity is recorded only after a successful send.
        client.recordActivity();
        return;
      } catch (RemoteException e) {
        MeasurementLog log = ((MeasurementHub) client.host).log;
        MeasurementHub.checkInitialized(log);
        log.error.logWithArg(e, "Failed to send current screen to the service");
        return;
      }
    } else {
      MeasurementBinder binder = (MeasurementBinder) this.target;
      MeasurementEngine engine = binder.engine;
      engine.ensureReady();
      ConditionalProperty conditionalProperty = (ConditionalProperty) this.payload;
      // A null property value leads to a clear and any other value to a set; in both cases
      // metadata is built from appId, and nothing happens if it comes back null.
      if (conditionalProperty.property.getValue() == null) {
        String appId = conditionalProperty.appId;
        Checks.checkNotNull(appId);
        AppMetadata metadata = engine.buildAppMetadata(appId);
        if (metadata != null) {
          engine.clearConditionalProperty(conditionalProperty, metadata);
        }
      } else {
        String appId = conditionalProperty.appId;
        Checks.checkNotNull(appId);
        AppMetadata metadata = engine.buildAppMetadata(appId);
        if (metadata != null) {
          engine.setConditionalProperty(conditionalProperty, metadata);
        }
      }
    }
  }
}
