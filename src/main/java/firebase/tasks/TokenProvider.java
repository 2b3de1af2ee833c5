package firebase.tasks;

import appcheck.AppCheckClient;

import component.OptionalDeferred;

import core.TokenCallback;
import core.TokenFetcher;

import deferred.DeferredValue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Supplies App Check tokens; the client is taken from the deferred dependency when it becomes
 * ready and cached atomically for concurrent readers.
 */
public final class TokenProvider implements TokenFetcher {
    public final DeferredValue<AppCheckClient> provider;
    public final AtomicReference<AppCheckClient> cachedToken;

    public TokenProvider(DeferredValue<AppCheckClient> deferred) {
        this.provider = deferred;
        this.cachedToken = new AtomicReference<>();
        ProviderReadyListener listener = new ProviderReadyListener(this);
        ((OptionalDeferred) deferred).whenReady(listener);
    }

    @Override // core.TokenFetcher
    public final void fetchToken(boolean z, TokenCallback f2) {
        AppCheckClient client = this.cachedToken.get();
        if (client != null) {
            client.requestToken().addSuccessListener(new TokenSuccessCallback(f2)).addFailureListener(new TokenFailureCallback(f2));
        } else {
            // No client yet, or none ever provided: answers immediately with a null token rather
            // than waiting.
            f2.onToken((String) null);
        }
    }
}
