// Stands in for play-services-cloud-messaging's internal connection to the Play services messenger
// service (R8-renamed; not public API), with the members messenger/MessengerIpcClient calls. There
// is no Play services here to bind to: each request is refused at once, as the library does when
// the service cannot be bound, and the connection then takes no more. Once a binder is handed to it
// (state 2), ConnectionCallback sends its queued requests; fail(reason) fails them and closes it.
package messenger;

import java.util.ArrayDeque;

public class MessengerConnection {
    public final MessengerIpcClient client;
    public final ArrayDeque<BaseRequest> queue = new ArrayDeque<>();
    public BinderProxy binder;
    public int state;
    private boolean closed;

    public MessengerConnection(MessengerIpcClient client) {
        this.client = client;
    }

    public synchronized boolean enqueue(BaseRequest request) {
        if (closed) {
            return false;
        }
        closed = true;
        request.failWith(new MessengerException("Unable to bind to service", null));
        return true;
    }

    public synchronized void fail(String reason) {
        state = 4;
        closed = true;
        MessengerException error = new MessengerException(reason, null);
        while (!queue.isEmpty()) {
            queue.poll().failWith(error);
        }
    }
}
