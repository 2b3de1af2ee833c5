package firebase.tasks;

import appcheck.AppCheckClient;

import core.TokenFetcher;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Once the App Check client is available, registers the token listener, whose token changes are
 * delivered on the given executor rather than on the client's thread.
 */
public final class ExecutorReadyListener implements Deferred.DeferredHandler {
    public final ScheduledThreadPoolExecutor executor;
    public final TokenFetcher.TokenListener listener;

    public ExecutorReadyListener(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
        this.listener = tokenListener;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider valueSource) {
        ((AppCheckClient) valueSource.get()).addTokenListener(result -> this.executor.execute(() -> this.listener.onTokenChanged(result.getToken())));
    }
}
