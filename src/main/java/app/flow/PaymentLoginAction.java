/*
 * On dialog confirm, runs login again from the payment screen. Only when connectivity is available
 * does it build a CommonRequestModel from fixed app identifiers, the device's Android ID, the
 * stored login response and the saved messaging token. It then sends that model through
 * ApiClient.login, with a PaymentLoginResultCallback to handle the reply; without connectivity
 * nothing further happens here.
 */
package app.flow;

import android.provider.Settings;

import app.api.callbacks.ApiClient;
import app.utils.AppPrefs;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

public final class PaymentLoginAction implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentLoginAction(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (NetworkChecker.checkConnectivity(activity, activity)) {
            CommonRequestModel model = new CommonRequestModel();
            model.setAppId("APP0001");
            model.setAppName("PoultryExpert");

            String id = null;
            try {
                // If reading the Android ID throws, the error is logged and deviceId stays null;
                // the request is still sent.
                id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            model.setDeviceId(id);

            LoginResponseModel resp;

            resp = AppPrefs.getLoginResponse();
            model.setMobile(resp.getMobile());

            resp = AppPrefs.getLoginResponse();
            model.setToken(resp != null ? resp.getToken() : null);

            resp = AppPrefs.getLoginResponse();
            model.setRecordId(resp != null ? resp.getRecordId() : null);

            resp = AppPrefs.getLoginResponse();
            // The member id is filled from the stored record id, the same value used for the
            // record id above.
            model.setMemberId(resp != null ? resp.getRecordId() : null);

            // The messaging token is whatever was last saved in preferences under "FBToken".
            String tokenValue = AppPrefs.getString("FBToken");
            model.setNotificationToken(tokenValue);

            ApiClient.login(activity, model, new PaymentLoginResultCallback(activity));
        }
    }
}
