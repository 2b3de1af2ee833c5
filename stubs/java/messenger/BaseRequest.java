// Stands in for play-services-cloud-messaging's internal request to the Play services messenger
// (R8-renamed; not public API), with the members messenger/AckRequest, BundleRequest and
// MessengerIpcClient use: its ids and data, and the task its answer completes.
package messenger;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class BaseRequest<T> {
    public final int what;
    public final int which;
    public final Bundle data;
    public final TaskSource<T> taskSource = new TaskSource<>();

    public BaseRequest(int what, int which, Bundle data) {
        this.what = what;
        this.which = which;
        this.data = data;
    }

    public abstract boolean isAckOnly();

    public abstract void handleResponse(Bundle bundle);

    public final void complete(T result) {
        taskSource.source.setResult(result);
    }

    public final void failWith(MessengerException error) {
        taskSource.source.setException(error);
    }

    public static final class TaskSource<T> {
        public final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        public final Task<T> task = source.getTask();
    }
}
