// Stands in for firebase-database's auth-token provider's ready handler (R8-renamed; not served on
// Maven Central): keeps the auth client once the deferred dependency is there.
package callbacks;

import authprovider.AuthTokenClient;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import firebase.tasks.TokenSource;

public final class SourceReadyHandler implements Deferred.DeferredHandler<AuthTokenClient> {
    private final TokenSource source;

    public SourceReadyHandler(TokenSource source) {
        this.source = source;
    }

    @Override
    public void handle(Provider<AuthTokenClient> provider) {
        source.cachedValue.set(provider.get());
    }
}
