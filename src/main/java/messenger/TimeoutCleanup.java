/*
 * Listens for a task to finish, whether by success, failure or cancellation. It then removes
 * messageId from rpc.a, locking on that same object, and cancels the scheduled timeout future.
 */
package messenger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class TimeoutCleanup implements OnCompleteListener {
    public final Rpc rpc;
    public final String messageId;
    public final ScheduledFuture timeoutFuture;

    public TimeoutCleanup(Rpc rpc, String str, ScheduledFuture scheduledFuture) {
        this.rpc = rpc;
        this.messageId = str;
        this.timeoutFuture = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        Rpc rpcVar = this.rpc;
        String str = this.messageId;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        synchronized (rpcVar.a) {
            rpcVar.a.remove(str);
        }
        // Passing false means a timeout task that is already running is not interrupted. If the
        // future has already finished, cancel has no effect and returns false.
        scheduledFuture.cancel(false);
    }
}
