// Stands in for Play services measurement's internal service interface (R8-renamed; not public API)
// with the calls app/measurement's tasks make.
package app.measurement;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceApi {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName)
            throws RemoteException;

    List<UserAttribute> getUserProperties(String appId, String origin, boolean includeInternal, AppMetadata metadata)
            throws RemoteException;

    void setConditionalProperty(ConditionalProperty property) throws RemoteException;
}
