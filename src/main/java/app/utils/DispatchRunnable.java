package app.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.evvitor.poultryexpert.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind. 0 shows a long toast for an Activity payload. Any other kind only logs a
 * warning.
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
                Toast.makeText(activity, activity.getString(R.string.ic_copied_to_clipboard), Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                // The app posts only kind 0; any other kind is logged and ignored.
                Log.w("DispatchRunnable", "Unknown kind " + kind + " for " + this.payload);
                return;
            }
        }
    }
}
