// Stands in for play-services-cloud-messaging's internal task (R8-renamed; not public API) that
// messenger/ServiceTask runs once the service is connected: sends each queued request through the
// connection's messenger, failing the connection if a send fails.
package messenger;

import android.os.Message;
import android.os.RemoteException;

public class ConnectionCallback implements Runnable {
    public final MessengerConnection connection;

    public ConnectionCallback(MessengerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        while (true) {
            BaseRequest request;
            synchronized (connection) {
                if (connection.state != 2 || connection.queue.isEmpty()) {
                    return;
                }
                request = connection.queue.poll();
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.which;
            message.setData(request.data);
            try {
                connection.binder.send(message);
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
                return;
            }
        }
    }
}
