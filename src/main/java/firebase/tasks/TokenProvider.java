/*
 * Supplies App Check tokens. The constructor asks the deferred provider to fill cachedClient when
 * it becomes ready, and fetchToken uses that cached client, wiring success and failure to
 * TokenSuccessCallback and TokenFailureCallback.
 */
package firebase.tasks;

import appcheck.AppCheckClient;

import core.TokenCallback;
import core.TokenFetcher;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class TokenProvider implements TokenFetcher {
    public final Deferred<AppCheckClient> provider;
    public final AtomicReference<AppCheckClient> cachedClient;

    public TokenProvider(Deferred<AppCheckClient> deferred) {
        this.provider = deferred;
        this.cachedClient = new AtomicReference<>();
        ProviderReadyListener listener = new ProviderReadyListener(this);
        deferred.whenAvailable(listener);
    }

    @Override // core.TokenFetcher
    public final void fetchToken(boolean z, TokenCallback f2) {
        AppCheckClient client = this.cachedClient.get();
        // Before the client has arrived, the request completes at once with a null token instead
        // of waiting.
        if (client != null) {
            client.requestToken(z).addOnSuccessListener(new TokenSuccessCallback(f2)).addOnFailureListener(new TokenFailureCallback(f2));
        } else {
            f2.onToken(null);
        }
    }
}
