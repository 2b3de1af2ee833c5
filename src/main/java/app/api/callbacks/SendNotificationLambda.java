/*
 * A Kotlin Function1 that takes an access token as its single argument and uses it to send a
 * notification request prepared in advance. Each invoke builds a Retrofit client for the
 * notification base URL, which is kept encrypted in resources and decrypted with StringCipher. It
 * then enqueues the call with a SendNotificationCallback and returns Unit at once, without waiting
 * for the result.
 */
package app.api.callbacks;

import messaging.SendNotificationCallback;

import messenger.StringCipher;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.requestModels.SendNotificationRequestModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.api.services.NotificationApi;

public final class SendNotificationLambda extends Lambda implements Function1 {

    public final FragmentActivity activity;
    public final SendNotificationRequestModel model;
    // Passed in by the chat screen and never read here
    public final Object firebaseInstance;

    public SendNotificationLambda(FragmentActivity activity, SendNotificationRequestModel sendNotificationRequestModel, Object firebaseApp) {
        super(1);
        this.activity = activity;
        this.model = sendNotificationRequestModel;
        this.firebaseInstance = firebaseApp;
    }

    @Override
    public final Object invoke(Object str) {
        // The argument is cast to String, so a non-String argument throws ClassCastException
        // before any request is built.
        String accessToken = (String) str;
        ApiClientFactory.getClient();
        NotificationApi notificationApi = ApiClientFactory
                .buildRetrofit(activity, new StringCipher().decrypt(activity.getString(R.string.base_url_notification))).create(NotificationApi.class);
        // The token is sent with a "Bearer " prefix, and the request body is the model given at
        // construction.
        notificationApi.sendNotification("Bearer ".concat(accessToken), "application/json", model).enqueue(new SendNotificationCallback());
        return Unit.INSTANCE;
    }
}
