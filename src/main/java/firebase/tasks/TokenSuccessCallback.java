/*
 * Passes the token string from a successful App Check result straight to the TokenCallback, on
 * whichever thread the task delivers success.
 */
package firebase.tasks;

import appcheckresult.AppCheckResult;

import core.TokenCallback;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessCallback implements OnSuccessListener {
    public final TokenCallback callback;

    public TokenSuccessCallback(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.callback.onToken(((AppCheckResult) obj).getToken());
    }
}
