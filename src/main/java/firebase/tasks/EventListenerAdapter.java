/*
 * Bridges an AuthTokenClient update listener to a TokenListener, moving each delivery off the
 * notifying thread.
 */
package firebase.tasks;

import authprovider.TokenUpdateListener;

import authtoken.TokenUpdate;

import core.TokenFetcher;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class EventListenerAdapter implements TokenUpdateListener {
    public final ScheduledThreadPoolExecutor executor;
    public final TokenFetcher.TokenListener listener;

    public EventListenerAdapter(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenFetcher.TokenListener tokenListener) {
        this.executor = scheduledThreadPoolExecutor;
        this.listener = tokenListener;
    }

    @Override // authprovider.TokenUpdateListener
    public final void onTokenUpdate(TokenUpdate update) {
        // Each update becomes its own EventDispatchTask, so updates reach the listener on the
        // executor's threads rather than the caller's thread.
        this.executor.execute(new EventDispatchTask(this.listener, update));
    }
}
