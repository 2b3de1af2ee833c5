package firebase.tasks;

import authprovider.AuthTokenClient;

import core.TokenFetcher;

import deferred.DeferredValue;
import deferred.ValueSource;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Once the auth client is available, registers a token listener whose events are delivered on the
 * given executor rather than on the auth client's thread.
 */
public final class ReadyTaskScheduler implements DeferredValue.ReadyHandler {
    public final ScheduledThreadPoolExecutor executor;
    public final TokenFetcher.TokenListener listener;

    public ReadyTaskScheduler(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
        this.listener = tokenListener;
    }

    @Override // deferred.DeferredValue.ReadyHandler
    public final void onReady(ValueSource valueSource) {
        ((AuthTokenClient) valueSource.get()).addTokenListener(new EventListenerAdapter(this.executor, this.listener));
    }
}
