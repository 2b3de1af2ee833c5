package firebase.tasks;

import core.CallbackTask;
import core.TokenCallback;

import task.FailureListener;

/**
 * Reports an App Check failure by running the callback's task on its own executor with the
 * exception message.
 */
public final class TokenFailureCallback implements FailureListener {
    public final TokenCallback callback;

    public TokenFailureCallback(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // task.FailureListener
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        CallbackTask task = new CallbackTask(this.callback.target, message, 0);
        this.callback.executor.execute(task);
    }
}
