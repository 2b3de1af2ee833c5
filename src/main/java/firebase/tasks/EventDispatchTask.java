/*
 * Runnable that hands the token carried by one TokenUpdate to a TokenListener's onTokenChanged, so
 * the delivery runs on whatever executor receives the task.
 */
package firebase.tasks;

import authtoken.TokenUpdate;

import core.TokenFetcher;

public final class EventDispatchTask implements Runnable {
    public final TokenUpdate event;
    public final TokenFetcher.TokenListener listener;

    public EventDispatchTask(TokenFetcher.TokenListener tokenListener, TokenUpdate update) {
        this.listener = tokenListener;
        this.event = update;
    }

    @Override
    public final void run() {
        this.listener.onTokenChanged(this.event.token);
    }
}
