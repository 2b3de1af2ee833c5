/*
 * Success listener for the messaging token task; it forwards the token result unchanged to
 * UserSyncFunction.invoke.
 */
package app.flow;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener {
    public final UserSyncFunction userSync;

    public TokenSuccessListener(UserSyncFunction userSync) {
        this.userSync = userSync;
    }

    @Override
    public final void onSuccess(Object token) {
        userSync.invoke(token);
    }
}
