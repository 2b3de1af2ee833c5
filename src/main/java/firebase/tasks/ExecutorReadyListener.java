package firebase.tasks;

import appcheck.AppCheckClient;

import core.TokenFetcher;

import deferred.DeferredValue;
import deferred.ValueSource;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Initializes the App Check client once it is available; the executor is kept but the listener
 * argument is discarded.
 */
public final class ExecutorReadyListener implements DeferredValue.ReadyHandler {
    public final ScheduledThreadPoolExecutor executor;

    public ExecutorReadyListener(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // deferred.DeferredValue.ReadyHandler
    public final void onReady(ValueSource valueSource) {
        ((AppCheckClient) valueSource.get()).initialize();
    }
}
