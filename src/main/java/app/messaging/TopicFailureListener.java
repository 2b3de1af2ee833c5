package app.messaging;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed unsubscribe from a state's push topic; the state stays deselected either way.
 */
public final class TopicFailureListener implements OnFailureListener {
    public final String topic;

    public TopicFailureListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only logs; nothing retries, and the exception goes to the log as the throwable.
        Log.w("TopicSubscription", "Unsubscribe from topic " + topic + " failed", e);
    }
}
