// Stands in for play-services-cloud-messaging's internal connection to the Play services messenger
// service (R8-renamed; not public API), with the members messenger/MessengerIpcClient calls. There
// is no Play services here to bind to: each request is refused at once, as the library does when
// the service cannot be bound, and the connection then takes no more.
package messenger;

public class ServiceConnection2 {
    public final MessengerIpcClient client;
    private boolean closed;

    public ServiceConnection2(MessengerIpcClient client) {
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
}
