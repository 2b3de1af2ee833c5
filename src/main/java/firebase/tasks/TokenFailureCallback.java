/*
 * Reports a failed App Check token request by posting a CallbackTask with the exception's message
 * to the callback's executor, instead of calling the callback directly.
 */
package firebase.tasks;

import core.CallbackTask;
import core.TokenCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureCallback implements OnFailureListener {
    public final TokenCallback callback;

    public TokenFailureCallback(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        CallbackTask task = new CallbackTask(this.callback.target, message, 0);
        this.callback.executor.execute(task);
    }
}
