package callbacks;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the connection callbacks that FirebaseTokenCallback forwards the connection events to.
 */
public final class ConnectionWrapper {
    public final GoogleApiClient.ConnectionCallbacks callbacks;

    /**
     * Stored as given, with no null check; the field is final.
     */
    public ConnectionWrapper(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
