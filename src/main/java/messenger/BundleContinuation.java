/*
 * Resolves a success continuation to the incoming bundle unchanged, including null, unless the
 * bundle carries the "google.messenger" key, in which case the next task resolves to null.
 */
package messenger;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class BundleContinuation implements SuccessContinuation {
    /**
     * Has no state, so one shared instance serves every chain.
     */
    public static final BundleContinuation instance = new BundleContinuation();

    @Override
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        return (bundle == null || !bundle.containsKey("google.messenger")) ? Tasks.forResult(bundle) : Tasks.forResult(null);
    }
}
