/*
 * Takes a topic subscription task when it completes and logs the result under the
 * TopicSubscription tag: a debug line on success, or a warning carrying the task's exception on
 * failure.
 */
package notifications;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the splash screen's subscription to the broadcast push topic.
 */
public final class TopicCompleteListener implements OnCompleteListener<Void> {
    /**
     * Used only to name the topic in both log lines.
     */
    public final String topic;

    public TopicCompleteListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("TopicSubscription", "Subscribed to topic " + topic);
        } else {
            Log.w("TopicSubscription", "Subscribe to topic " + topic + " failed", task.getException());
        }
    }
}
