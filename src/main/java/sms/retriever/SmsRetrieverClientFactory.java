/*
 * Api client builder whose buildClient returns a new SmsRetrieverGmsClient built from the given
 * context, looper, settings and callbacks.
 */
package sms.retriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

public final class SmsRetrieverClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options must be a NoOptions instance or the cast throws; nothing from them reaches the
        // new client.
        Api.ApiOptions.NoOptions options2 = (Api.ApiOptions.NoOptions) options;
        return new SmsRetrieverGmsClient(
                context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
