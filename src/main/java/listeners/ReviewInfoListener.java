package listeners;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Keeps the review info of a successful in-app review request on the home screen, so that leaving
 * the app from the first tab can launch the review flow. A failed request leaves it unset.
 */
public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final HomeActivity activity;

    public ReviewInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Only a successful task is read, since getResult on a failed task throws. Any earlier
        // reviewInfo is kept.
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        }
    }
}
