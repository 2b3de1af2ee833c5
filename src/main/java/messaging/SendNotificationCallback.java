package messaging;

import android.util.Log;

import com.evvitor.poultryexpert.models.responseModels.SendNotificationResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a chat push sent from the client. The chat does not depend on the push, so the outcome
 * is only logged.
 */
public final class SendNotificationCallback implements Callback<SendNotificationResponseModel> {
    private static final String TAG = "SendNotification";

    public SendNotificationCallback() {
    }

    @Override
    public void onResponse(Call<SendNotificationResponseModel> call, Response<SendNotificationResponseModel> response) {
        // isSuccessful covers HTTP 2xx only; other status codes still arrive here, not in
        // onFailure.
        if (response.isSuccessful()) {
            Log.d(TAG, "notification sent");
        } else {
            Log.e(TAG, "notification not sent, HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<SendNotificationResponseModel> call, Throwable t) {
        // Reached on network or conversion errors, where no HTTP response exists.
        Log.e(TAG, "notification not sent", t);
    }
}
