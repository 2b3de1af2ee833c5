package app.push;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

/**
 * Source of messages that listeners can subscribe to.
 */
public interface MessageSource {
    /**
     * Adds a [MessageListener] to this source.
     *
     * @param executor Executor on which the listener is invoked.
     * @param listener Listener to register.
     */
    void addListener(Executor executor, EventHandler listener);

    /**
     * Dispatches a message to the subscribed listeners.
     *
     * @param message message to dispatch.
     */
    void dispatchMessage(Event message);
}
