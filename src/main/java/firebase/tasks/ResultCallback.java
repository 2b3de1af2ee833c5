package firebase.tasks;

import authresult.AuthTokenResult;

import com.google.firebase.perf.config.RemoteConfigManager;

import core.TokenCallback;

import task.SuccessListener;

/**
 * One listener class for two uses chosen by kind: 0 passes an auth token to a TokenCallback, any
 * other value hands a Boolean to a RemoteConfigManager.
 */
public final class ResultCallback implements SuccessListener {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // task.SuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                String str = ((AuthTokenResult) obj).token;
                ((TokenCallback) this.target).onToken(str);
                return;
            default:
                RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) obj);
                return;
        }
    }
}
