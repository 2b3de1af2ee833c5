package callback;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Success side of the start-up Firebase sign-in: logs which account is now the current user of
 * the FirebaseAuth instance it was made for.
 */
public final class AuthCallback implements OnSuccessListener<AuthResult> {
    public final FirebaseAuth auth;

    public AuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public void onSuccess(AuthResult result) {
        // getUser can be null; the log then reads "current user null".
        String uid = result.getUser() != null ? result.getUser().getUid() : null;
        // Logs under the same tag as sign-in failures.
        Log.d("PoultryExpertApp", "Firebase sign-in done, current user " + uid);
    }
}
