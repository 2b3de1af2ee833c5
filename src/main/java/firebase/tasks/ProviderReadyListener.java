package firebase.tasks;

import appcheck.AppCheckClient;

import deferred.DeferredValue;
import deferred.ValueSource;

/**
 * Stores the App Check client in the provider once the deferred dependency becomes available.
 */
public final class ProviderReadyListener implements DeferredValue.ReadyHandler {
    public final TokenProvider provider;

    public ProviderReadyListener(TokenProvider tokenProvider) {
        this.provider = tokenProvider;
    }

    @Override // deferred.DeferredValue.ReadyHandler
    public final void onReady(ValueSource valueSource) {
        AppCheckClient client = (AppCheckClient) valueSource.get();
        // Until this runs, fetchToken sees null and reports a null token.
        this.provider.cachedToken.set(client);
    }
}
