/*
 * Api client builder that creates an SmsRetrieverGmsClient for each connection.
 */
package sms.retriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The cast requires NoOptions and throws ClassCastException for any other options type;
        // the options value itself is not passed to the client.
        Api.ApiOptions.NoOptions options2 = (Api.ApiOptions.NoOptions) options;
        return new SmsRetrieverGmsClient(
                context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
