package tasks;

import android.util.Log;

import com.evvitor.poultryexpert.Utils.FirebaseUtils.NotificationUtils;

import app.api.callbacks.SendNotificationLambda;

import java.util.concurrent.Callable;

/**
 * Background step of a chat push (kind 1): fetches the access token for the push service off the
 * main thread and hands it to the send lambda, which posts the message with it.
 */
public final class NotificationTask implements Runnable {
    /**
     * Where the push service's access token comes from. Nothing sets it yet (the chat's push job is
     * still open); while it is unset (or yields nothing) no push is sent and the chat message itself
     * is unaffected.
     */
    public static volatile Callable<String> accessTokenSource;

    public final NotificationUtils notificationUtils;
    public final SendNotificationLambda sender;
    public final int kind;

    public NotificationTask(NotificationUtils notificationUtils, SendNotificationLambda sender, int kind) {
        this.notificationUtils = notificationUtils;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Callable<String> source = accessTokenSource;
        String token = null;
        try {
            token = source != null ? source.call() : null;
        } catch (Exception e) {
            Log.w("NotificationTask", "Could not get the push access token", e);
        }
        if (token == null || token.length() == 0) {
            Log.w("NotificationTask", "No push access token; notification not sent");
            return;
        }
        sender.invoke(token);
    }
}
