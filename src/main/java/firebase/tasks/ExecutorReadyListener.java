package firebase.tasks;

import appcheck.AppCheckClient;

import core.TokenFetcher;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Initializes the App Check client once it is available; the executor is kept but the listener
 * argument is discarded.
 */
public final class ExecutorReadyListener implements Deferred.DeferredHandler {
    public final ScheduledThreadPoolExecutor executor;

    public ExecutorReadyListener(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider valueSource) {
        ((AppCheckClient) valueSource.get()).initialize();
    }
}
