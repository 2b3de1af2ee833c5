// Stands in for Play services measurement's internal utilities (R8-renamed; not public API) that
// app/measurement's tasks call: building an event (a name is required) and handing a bundle to a
// receiver, logging when the receiver fails.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcs;

public class MeasurementUtils {
    private final MeasurementLog log;

    public MeasurementUtils(MeasurementLog log) {
        this.log = log;
    }

    public EventParams createEvent(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Bundle eventParams = params == null ? new Bundle() : copyParams ? new Bundle(params) : params;
        return new EventParams(name, eventParams, origin, timestamp);
    }

    public void sendBundle(zzcs receiver, Bundle bundle) {
        try {
            receiver.zzb(bundle);
        } catch (RemoteException e) {
            log.warn.logWithArg(e, "Error returning bundle value to wrapper");
        }
    }
}
