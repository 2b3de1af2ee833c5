package app.flow;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evvitor.poultryexpert.activities.SplashActivity;

/**
 * Passes the messaging token from a successful fetch to the user sync function.
 */
public final class TokenSuccessListener implements OnSuccessListener {
    public final UserSyncFunction userSync;

    public TokenSuccessListener(UserSyncFunction userSync) {
        this.userSync = userSync;
    }

    @Override
    public final void onSuccess(Object token) {
        int PERMISSION_REQUEST_CODE = SplashActivity.PERMISSION_REQUEST_CODE;
        userSync.invoke(token);
    }
}
