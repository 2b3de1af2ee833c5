package firebase.tasks;

import appcheckresult.AppCheckResult;

import core.TokenCallback;

import task.SuccessListener;

/**
 * Forwards the App Check result's token string to the waiting callback.
 */
public final class TokenSuccessCallback implements SuccessListener {
    public final TokenCallback callback;

    public TokenSuccessCallback(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // task.SuccessListener
    public final void onSuccess(Object obj) {
        this.callback.onToken(((AppCheckResult) obj).getToken());
    }
}
