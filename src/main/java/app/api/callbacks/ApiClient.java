package app.api.callbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.requestModels.LoginRequestModel;
import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import app.api.services.NotificationApi;
import messenger.StringCipher;

/**
 * Login and the common post-login request against the app server (base URL: hidden resource
 * base_url). Results go to the caller's listener through the Retrofit callbacks of this package.
 */
public final class ApiClient {

    /**
     * Static methods only; no instances.
     */
    private ApiClient() {
    }

    /**
     * Result of a login made from a screen: the body (may be null) or a failure.
     */
    public interface LoginCallback {
        /**
         * response may be null.
         */
        void onResponse(LoginResponseModel response);

        void onFailure();
    }

    /**
     * Result of a silent re-login with the stored session.
     */
    public interface LoginApiCallback {
        void onLoginResult(LoginResponseModel response);

        void onLoginFailure();
    }

    /**
     * Result of the common request; only successful, non-empty bodies are passed on.
     */
    public interface CommonApiCallback {
        void onResponse(CommonResponseModel response);
    }

    /**
     * The base URL is decrypted on each call; ApiClientFactory reuses the Retrofit instance per
     * URL, so only decryption and the service proxy are repeated.
     */
    public static NotificationApi api(Activity activity) {
        String baseUrl = new StringCipher().decrypt(activity.getString(R.string.base_url));
        return ApiClientFactory.create(activity, baseUrl).create(NotificationApi.class);
    }

    /**
     * Login after OTP validation or registration; dismisses the progress dialog and handles 401.
     */
    public static void login(FragmentActivity activity, LoginRequestModel model, LoginCallback callback) {
        api(activity).login(model).enqueue(new LoginResultCallback(activity, callback));
    }

    /**
     * Silent re-login with the stored session (splash, after a payment).
     */
    public static void login(Activity activity, CommonRequestModel model, LoginApiCallback callback) {
        // Fully qualified because, inside this class, the simple name LoginCallback means the
        // nested interface.
        api(activity).login(model).enqueue(new app.api.callbacks.LoginCallback(activity, callback));
    }

    public static void commonApiCall(Activity activity, CommonRequestModel model, CommonApiCallback callback) {
        api(activity).commonRequest(model).enqueue(new CommonResponseCallback(activity, callback));
    }

    /**
     * Forwards to commonApiCall; all three names send the same request.
     */
    public static void submitCommonRequest(Activity activity, CommonRequestModel model, CommonApiCallback callback) {
        commonApiCall(activity, model, callback);
    }

    /**
     * Same as commonApiCall.
     */
    public static void sendCommonRequest(Activity activity, CommonRequestModel model, CommonApiCallback callback) {
        commonApiCall(activity, model, callback);
    }
}
