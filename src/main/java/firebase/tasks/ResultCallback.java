/*
 * Success listener using the same kind scheme as FailureCallback. Kind 0 passes the token string
 * of an AuthTokenResult to a TokenCallback; any other kind hands a Boolean result to
 * RemoteConfigManager.onFetchSucceeded.
 */
package firebase.tasks;

import authresult.AuthTokenResult;

import com.google.firebase.perf.config.RemoteConfigManager;

import core.TokenCallback;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the result object must be an AuthTokenResult, or this cast throws.
                String str = ((AuthTokenResult) obj).token;
                ((TokenCallback) this.target).onToken(str);
                return;
            default:
                RemoteConfigManager.onFetchSucceeded((RemoteConfigManager) this.target, (Boolean) obj);
                return;
        }
    }
}
