package tasks;

import android.util.Log;

import com.evvitor.poultryexpert.Utils.FirebaseUtils.NotificationUtils;

import app.api.callbacks.SendNotificationLambda;

/**
 * Background step of a chat push (kind 1): fetches the access token for the push service off the
 * main thread and hands it to the send lambda, which posts the message with it.
 */
public final class NotificationTask implements Runnable {
    public final NotificationUtils notificationUtils;
    public final SendNotificationLambda sender;
    /**
     * kind is not read by run.
     */
    public final int kind;

    public NotificationTask(NotificationUtils notificationUtils, SendNotificationLambda sender, int kind) {
        this.notificationUtils = notificationUtils;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String token = notificationUtils.getAccessToken();
        // A null or empty token ends the task. The sender is never called without a token, and
        // nothing is retried.
        if (token == null || token.length() == 0) {
            Log.w("NotificationTask", "No push access token; notification not sent");
            return;
        }
        sender.invoke(token);
    }
}
