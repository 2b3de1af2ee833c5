package app.api.callbacks;

import android.app.Activity;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import app.network2.b_2;
import app.network2.d_2;
import app.network2.y_2;

public final class LoginCallback implements d_2<LoginResponseModel> {
    public final ApiClient.LoginApiCallback listener;

    public LoginCallback(Activity context, ApiClient.LoginApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void a(b_2<LoginResponseModel> call, Throwable t) {
        // Every call here reports onError.
        this.listener.onError();
    }

    @Override
    public final void d(b_2<LoginResponseModel> call, y_2<LoginResponseModel> response) {
        ApiClient.LoginApiCallback cb = this.listener;
        LoginResponseModel body = (LoginResponseModel) response.b;
        // Only a null body is treated as an error; the response status is not checked.
        if (body != null) {
            cb.onSuccess(body);
            return;
        }
        cb.onError();
    }
}
