/*
 * Turns a Retrofit login call into LoginApiCallback events: a non-null body goes to onLoginResult,
 * while a null body or a transport failure goes to onLoginFailure.
 */
package app.api.callbacks;

import android.app.Activity;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResponseModel> {
    public final ApiClient.LoginApiCallback listener;

    public LoginCallback(Activity context, ApiClient.LoginApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<LoginResponseModel> call, Throwable t) {
        // Every call here reports onLoginFailure.
        this.listener.onLoginFailure();
    }

    @Override
    public final void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        ApiClient.LoginApiCallback cb = this.listener;
        LoginResponseModel body = response.body();
        // Only the body is checked; Retrofit leaves it null for non-2xx responses, so those report
        // failure.
        if (body != null) {
            cb.onLoginResult(body);
            return;
        }
        cb.onLoginFailure();
    }
}
