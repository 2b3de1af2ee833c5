/*
 * Runs once the App Check client becomes available and stores it in the owning TokenProvider's
 * cache. Until then that provider answers token requests with null.
 */
package firebase.tasks;

import appcheck.AppCheckClient;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ProviderReadyListener implements Deferred.DeferredHandler {
    public final TokenProvider provider;

    public ProviderReadyListener(TokenProvider tokenProvider) {
        this.provider = tokenProvider;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider valueSource) {
        AppCheckClient client = (AppCheckClient) valueSource.get();
        this.provider.cachedClient.set(client);
    }
}
