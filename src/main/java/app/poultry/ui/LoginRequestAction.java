/*
 * Confirm callback that starts a login for the verification fragment's mobile number. It always
 * shows a long toast. Then, only if the network check passes, it builds a request with a fixed app
 * id, the mobile and the device's ANDROID_ID, and passes it to ApiClient.login. A LoginCallback
 * bound to the same fragment handles the reply.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import app.api.callbacks.ApiClient;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;

import com.evvitor.poultryexpert.models.requestModels.LoginRequestModel;

public final class LoginRequestAction implements DialogHelper.DialogCallback {
    public final OtpVerificationFragment fragment;

    public LoginRequestAction(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        OtpVerificationFragment verificationFragment = this.fragment;
        // The toast appears even when the network check then fails and no request is sent.
        Toast.makeText(verificationFragment.requireActivity(), verificationFragment.getString(R.string.msg_registration_logging_in), Toast.LENGTH_LONG).show();
        if (NetworkChecker.checkNetwork(verificationFragment.requireActivity(), verificationFragment)) {
            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.setAppId("APP0001");
            // mobile comes from the fragment's "mobNo" argument: it is "" when the key is missing
            // and null when the fragment had no arguments.
            loginRequestModel.setMobile(verificationFragment.mobile);
            Context context = verificationFragment.requireActivity();
            String string = null;
            try {
                // Any failure reading ANDROID_ID is logged, and the request still goes out with a
                // null device id.
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            loginRequestModel.setDeviceId(string);
            ApiClient.login(verificationFragment.requireActivity(), loginRequestModel, new LoginCallback(verificationFragment));
        }
    }
}
