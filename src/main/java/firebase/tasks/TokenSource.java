/*
 * Auth counterpart of TokenProvider. SourceReadyHandler is registered to cache the AuthTokenClient
 * once it is available. fetchToken then either reports null immediately or requests a token,
 * passing z through to the client.
 */
package firebase.tasks;

import authprovider.AuthTokenClient;

import callbacks.SourceReadyHandler;

import core.TokenCallback;
import core.TokenFetcher;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.tasks.Task;
import task.TaskExecutor;

public final class TokenSource implements TokenFetcher {
    public final Deferred<AuthTokenClient> provider;
    public final AtomicReference<AuthTokenClient> cachedValue;

    public TokenSource(Deferred<AuthTokenClient> deferred) {
        this.provider = deferred;
        this.cachedValue = new AtomicReference<>();
        SourceReadyHandler handler = new SourceReadyHandler(this);
        deferred.whenAvailable(handler);
    }

    @Override // core.TokenFetcher
    public final void fetchToken(boolean z, TokenCallback f2) {
        AuthTokenClient client = this.cachedValue.get();
        if (client != null) {
            Task task = client.requestToken(z);
            ResultCallback resultCallback = new ResultCallback(0, f2);
            TaskExecutor executor = TaskExecutor.INSTANCE;
            // Success is delivered on TaskExecutor.INSTANCE, while the failure listener is added
            // without an explicit executor. Both use the kind-0 token handling of ResultCallback
            // and FailureCallback.
            task.addOnSuccessListener(executor, resultCallback);
            task.addOnFailureListener(new FailureCallback(0, f2));
            return;
        }
        // No client is cached yet, so the callback gets null at once.
        f2.onToken(null);
    }
}
