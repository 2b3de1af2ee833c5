/*
 * Fetches an app's user properties from the connected service, flattens them into a Bundle keyed
 * by property name and hands that Bundle to receiver through MeasurementUtils.sendBundle. If the
 * service is not connected or a RemoteException occurs, the failure is logged and the Bundle stays
 * empty. Any other throwable causes the Bundle to be sent as it stands and is then rethrown, so
 * the receiver gets a reply on each of these paths.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class UserPropertiesFetcher implements Runnable {
  public final ServiceClient client;
  public final String appId;
  public final String origin;
  public final AppMetadata metadata;
  public final boolean includeInternal;
  public final com.google.android.gms.internal.measurement.zzcs receiver;

  public UserPropertiesFetcher(ServiceClient client, String appId, String origin, AppMetadata metadata,
      boolean includeInternal, com.google.android.gms.internal.measurement.zzcs receiver) {
    this.client = client;
    this.appId = appId;
    this.origin = origin;
    this.metadata = metadata;
    this.includeInternal = includeInternal;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    ServiceClient client = this.client;
    MeasurementHub hub = (MeasurementHub) client.host;
    String appId = this.appId;
    com.google.android.gms.internal.measurement.zzcs receiver = this.receiver;
    Bundle bundle = new Bundle();
    try {
      try {
        MeasurementServiceApi service = client.service;
        if (service == null) {
          MeasurementLog log = hub.log;
          MeasurementHub.checkInitialized(log);
          log.error.logWithArgs(appId, "Failed to get user properties; not connected to service",
              this.origin);
        } else {
          List<UserAttribute> properties = service.getUserProperties(appId, this.origin, this.includeInternal,
              this.metadata);
          Bundle bundle2 = new Bundle();
          // Each property adds at most one typed entry, preferring string over long over double.
          // For example, a property with stringValue "a" and longValue 3 is stored as "a", and one
          // with all three values null adds nothing; a repeated name keeps the last value.
          if (properties != null) {
            for (UserAttribute property : properties) {
              String value = property.stringValue;
              String name = property.name;
              if (value != null) {
                bundle2.putString(name, value);
              } else {
                Long longValue = property.longValue;
                if (longValue != null) {
                  bundle2.putLong(name, longValue.longValue());
                } else {
                  Double doubleValue = property.doubleValue;
                  if (doubleValue != null) {
                    bundle2.putDouble(name, doubleValue.doubleValue());
                  }
                }
              }
            }
          }
          // From here on the collected properties are delivered, even if the next call fails.
          bundle = bundle2;
          client.recordActivity();
        }
      } catch (RemoteException e) {
        MeasurementLog log = hub.log;
        MeasurementHub.checkInitialized(log);
        log.error.logWithArgs(appId, "Failed to get user properties; remote exception", e);
      }
    } catch (Throwable t) {
      MeasurementUtils utils = hub.utils;
      MeasurementHub.checkNotNull(utils);
      utils.sendBundle(receiver, bundle);
      throw t;
    }
    MeasurementUtils utils = hub.utils;
    MeasurementHub.checkNotNull(utils);
    utils.sendBundle(receiver, bundle);
  }
}
