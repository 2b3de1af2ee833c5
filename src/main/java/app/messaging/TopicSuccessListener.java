package app.messaging;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs a successful subscribe to a state's push topic.
 */
public final class TopicSuccessListener implements OnSuccessListener<Void> {
    public final String topic;

    public TopicSuccessListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void onSuccess(Void unused) {
        // Debug level, under the same tag as unsubscribe failures, so both can be filtered
        // together.
        Log.d("TopicSubscription", "Subscribed to topic " + topic);
    }
}
