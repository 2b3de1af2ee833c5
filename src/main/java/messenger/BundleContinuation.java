package messenger;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

import tasks.TaskContinuation;
import tasks.TaskUtils;

public final class BundleContinuation implements TaskContinuation {
    public static final BundleContinuation instance = new BundleContinuation();

    @Override
    public final Task continueWith(Object obj) {
        Bundle bundle = (Bundle) obj;
        int rpcFlag = Rpc.h;
        return (bundle == null || !bundle.containsKey("google.messenger")) ? TaskUtils.forResult(bundle) : TaskUtils.forResult(null);
    }
}
