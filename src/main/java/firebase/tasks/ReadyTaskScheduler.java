/*
 * Once the auth token client is available, registers an EventListenerAdapter on it, so each token
 * update is re-dispatched to the listener through the given executor.
 */
package firebase.tasks;

import authprovider.AuthTokenClient;

import core.TokenFetcher;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ReadyTaskScheduler implements Deferred.DeferredHandler {
    public final ScheduledThreadPoolExecutor executor;
    public final TokenFetcher.TokenListener listener;

    public ReadyTaskScheduler(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
        this.listener = tokenListener;
    }

    /**
     * The cast requires the provider to yield an AuthTokenClient; any other type fails with
     * ClassCastException.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider valueSource) {
        ((AuthTokenClient) valueSource.get()).addTokenListener(new EventListenerAdapter(this.executor, this.listener));
    }
}
