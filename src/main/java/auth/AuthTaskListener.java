package auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Completion side of the start-up Firebase sign-in: a failed sign-in is only logged, the app goes
 * on without a Firebase user (chat reads and writes do not depend on it).
 */
public final class AuthTaskListener implements OnCompleteListener<AuthResult> {
    public final FirebaseAuth auth;

    public AuthTaskListener(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Only failures act here: they are logged with their exception, and nothing retries the
        // sign-in.
        if (!task.isSuccessful()) {
            // Same log tag as the sign-in success message.
            Log.w("PoultryExpertApp", "Firebase sign-in failed", task.getException());
        }
    }
}
