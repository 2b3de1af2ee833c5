/*
 * Closes the HomeActivity and every activity below it in the same task once a Task completes,
 * whether it succeeded or failed. The Task itself is only null-checked, never read.
 */
package app.flow;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.evvitor.poultryexpert.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;

public final class FinishAffinityListener implements OnCompleteListener {
    public final HomeActivity activity;

    public FinishAffinityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task it) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        activity.finishAffinity();
    }
}
