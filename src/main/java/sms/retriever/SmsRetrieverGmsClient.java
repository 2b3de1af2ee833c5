/*
 * GmsClient that connects to the SMS retriever service in Google Play services. It binds through
 * the start action, checks the binder against the service descriptor, and wraps the binder in an
 * ApiServiceProxy. It reports SmsFeatures.ALL_FEATURES as its supported features, requires a
 * minimum services APK version and enables client telemetry.
 */
package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverGmsClient extends GmsClient {
    public SmsRetrieverGmsClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 126, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // The connection requires an installed Google Play services APK at or above this version
        // number.
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy wrapping nothing.
        if (iBinder == null) {
            return null;
        } else {
            // This descriptor must match getServiceDescriptor. An existing local ApiServiceProxy
            // is reused; any other result gets a new proxy around the binder.
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            return queryLocalInterface instanceof ApiServiceProxy ? (ApiServiceProxy) queryLocalInterface
                    : new ApiServiceProxy(iBinder);
        }
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsFeatures.ALL_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
