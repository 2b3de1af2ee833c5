/*
 * Queues requests onto a MessengerConnection and hands back each request's task. getInstance
 * lazily builds one process-wide client backed by a single-thread scheduled executor. sendRequest
 * enqueues onto the current connection, and when that connection refuses the request it replaces
 * the connection with a new one. Code that holds this client, such as ServiceTask, reaches the
 * executor through it to post connection callbacks. nextMessageId starts at 1.
 */
package messenger;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public MessengerConnection connection;
    public final Context context;
    public final ScheduledExecutorService executor;
    public int nextMessageId;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.nextMessageId = 1;
        this.connection = new MessengerConnection(this);
        this.executor = scheduledExecutorService;
        // Keeps the application context rather than the caller's context, so the long-lived
        // singleton holds no reference to a shorter-lived component.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                // The pool has one thread and is wrapped as unconfigurable, so its settings cannot
                // be changed through a cast. Only the Context passed on the first call is ever
                // used.
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
            }
            messengerIpcClient = instance;
        }
        return messengerIpcClient;
    }

    /**
     * Synchronized, so that replacing the connection and enqueueing happen as one step with
     * respect to other senders. The returned task completes later, when the request is answered or
     * fails.
     */
    public final synchronized Task sendRequest(BaseRequest request) {
        // Level 3 is Log.DEBUG, so the message string is only built when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            StringBuilder sb = new StringBuilder(valueOf.length() + 9);
            sb.append("Queueing ");
            sb.append(valueOf);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // The current connection refuses new requests once it is shutting down; start a fresh one.
        if (!this.connection.enqueue(request)) {
            MessengerConnection serviceConnection = new MessengerConnection(this);
            this.connection = serviceConnection;
            serviceConnection.enqueue(request);
        }
        return request.taskSource.task;
    }
}
