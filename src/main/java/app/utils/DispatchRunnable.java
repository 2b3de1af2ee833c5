package app.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.evvitor.poultryexpert.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind. 0 shows a long toast for an Activity payload. Any other kind logs a warning
 * and calls d(null) on the payload's b. A payload of the wrong type fails the cast.
 */
public final class DispatchRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "$context");
                Toast.makeText(activity, activity.getString(R.string.ic_copied_to_clipboard), 1).show();
                return;
            }
            default: {
                com.google.firebase.messaging.X_2.a_2 work = (com.google.firebase.messaging.X_2.a_2) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + work.a.getAction() + " Releasing WakeLock.");
                work.b.d(null);
                return;
            }
        }
    }
}
