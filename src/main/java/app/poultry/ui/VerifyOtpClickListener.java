/*
 * Handles the OTP screen's verify tap: the typed PIN is checked locally, then connectivity, and
 * only then is a validate request built and sent. The fields it sends are read from the fragment
 * at click time, so they must already be set by the generate step.
 */
package app.poultry.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.requestModels.ValidateOTPRequestModel;
import com.evvitor.poultryexpert.models.responseModels.ValidateOTPResponseModel;

import app.api.callbacks.ApiClientFactory;
import app.api.callbacks.ValidateOtpCallback;
import app.api.services.NotificationApi;
import app.utils.CommonUtils;
import app.utils.NetworkChecker;
import messenger.StringCipher;
import retrofit2.Call;

/**
 * Verify button of the OTP screen (kind 1, the only kind): sends the entered 4-digit OTP with the
 * otpId from the generate call to the validate API; the answer goes to ValidateOtpCallback. The
 * request is sent only when connected, the same way as OtpFragment.sendOtp.
 */
public final class VerifyOtpClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies the PIN view, mobileNo and otp id when the button is tapped.
     */
    public final OtpFragment fragment;

    public VerifyOtpClickListener(int kind, OtpFragment otpFragment) {
        this.kind = kind;
        this.fragment = otpFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        CharSequence entered = fragment.binding.pinView.getText();
        // A null text becomes "", and trimming means "12 " counts as 2 characters, so both fail
        // the length check.
        String otp = entered == null ? "" : entered.toString().trim();
        if (otp.length() < 4) {
            Toast.makeText(activity, fragment.getString(R.string.otp_invalid), Toast.LENGTH_LONG).show();
            return;
        }
        // When this is false, nothing is sent and no progress dialog appears.
        if (!NetworkChecker.checkConnectivity(activity, fragment)) {
            return;
        }
        ValidateOTPRequestModel requestModel = new ValidateOTPRequestModel();
        requestModel.setMobile(fragment.mobileNo);
        requestModel.setDeviceId(CommonUtils.getAndroidId(activity));
        requestModel.setAppId("YOUR_APP_ID");
        requestModel.setAppName("SampleApp");
        requestModel.setToken("");
        // The id goes in as the otp id; the typed code is set on the next line.
        requestModel.setOtpId(fragment.otp);
        requestModel.setOtp(otp);
        NotificationApi notificationApi = ApiClientFactory.create(activity, new StringCipher().decrypt(activity.getString(R.string.void_base_url_api6))).create(NotificationApi.class);
        Call<ValidateOTPResponseModel> call = notificationApi.validateOtp(requestModel);
        // Shown just before enqueueing; it is stored in CommonUtils.progressDialog, which
        // callbacks dismiss when done.
        CommonUtils.showProgressDialog(activity);
        call.enqueue(new ValidateOtpCallback(activity, new ErrorDialogHelper(fragment)));
    }
}
