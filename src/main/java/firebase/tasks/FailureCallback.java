/*
 * Failure listener whose kind decides how target is used. Kind 0 treats target as a TokenCallback;
 * any other kind treats it as a RemoteConfigManager and forwards the exception to onFetchFailed.
 */
package firebase.tasks;

import authstate.NoUserException;

import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.perf.config.RemoteConfigManager;

import core.CallbackTask;
import core.TokenCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                // These two exceptions are treated as no token rather than an error, so the
                // callback gets null directly. Other failures post their message to the callback's
                // target through the callback's executor.
                if ((exc instanceof FirebaseApiNotAvailableException) || (exc instanceof NoUserException)) {
                    ((TokenCallback) this.target).onToken(null);
                    return;
                } else {
                    TokenCallback callback = (TokenCallback) this.target;
                    callback.executor.execute(new CallbackTask(callback.target, exc.getMessage(), 0));
                    return;
                }
            default:
                RemoteConfigManager.onFetchFailed((RemoteConfigManager) this.target, exc);
                return;
        }
    }
}
