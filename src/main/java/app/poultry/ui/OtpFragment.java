/*
 * Drives OTP entry for a mobile number. onCreateView binds the pin field, the number label, the
 * validate button and the resend link, then calls sendOtp at once to request a code. sendOtp
 * clears the pin and checks connectivity. It then posts a GenerateOTPRequestModel through
 * NotificationApi and shows the shared progress dialog from CommonUtils. The OtpCallback it
 * enqueues reports failures through FailureHandler. goToHome dismisses that same dialog before
 * starting HomeActivity, and ResultHandler calls it after storing the user record.
 */
package app.poultry.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.models.requestModels.GenerateOTPRequestModel;
import com.evvitor.poultryexpert.models.responseModels.GenerateOTPResponseModel;
import com.evvitor.poultryexpert.receivers.SMSBroadcastReceiver;

import app.api.services.NotificationApi;
import app.databinding.OtpInputBinding;
import messenger.StringCipher;
import com.google.firebase.database.DatabaseReference;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.api.callbacks.ApiClientFactory;
import app.api.callbacks.OtpCallback;
import app.utils.CommonUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;
import views.ViewFinder;

public final class OtpFragment extends Fragment implements NetworkChecker.NetworkCallback {
    public static final int resendLimit;
    public static final int DEFAULT_CODE = 0;
    /**
     * binding and otpBinding refer to the same OtpInputBinding once onCreateView has run; both are
     * null before that.
     */
    public OtpInputBinding binding;
    public String otp;
    /**
     * onDestroyView unregisters it from the activity only when it is non-null.
     */
    public SMSBroadcastReceiver smsReceiver;
    /**
     * Assigned by ResultHandler just before it writes the user record.
     */
    public DatabaseReference databaseReference;
    /**
     * mobileNo is what sendOtp sends and the label shows; mobile is set to the same value in each
     * place mobileNo is set.
     */
    public String mobileNo;
    public String mobile;
    /**
     * True when the fragment was created with a return fragment; onCreate reads it back from the
     * arguments.
     */
    public boolean fromLogin;
    public OtpInputBinding otpBinding;
    public final boolean smsAutoRead;
    /**
     * Built with this fragment at construction and cancelled in onDestroyView.
     */
    public final OtpCountdownTimer countDownTimer;

    static {
        resendLimit = 0;
        Reflection.getOrCreateKotlinClass(OtpFragment.class).getSimpleName();
    }

    /**
     * The system recreates the fragment through this constructor; onCreate reads the mobile number
     * and fromLogin back from the arguments.
     */
    public OtpFragment() {
        super();
        // Always true for fragments built through these constructors.
        this.smsAutoRead = true;
        // One timer per fragment, cancelled in onDestroyView.
        this.countDownTimer = new OtpCountdownTimer(this);
    }

    /**
     * Runs the no-argument constructor first, so the timer and the auto-read flag are set. It then
     * stores the number in both fields and in the arguments under "mobNo" and "fromLogin". A null
     * mobileNo throws; a null returnFragment makes fromLogin false.
     */
    public OtpFragment(String mobileNo, MainFragment returnFragment) {
        this();
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        this.mobileNo = mobileNo;
        this.mobile = mobileNo;
        // Opened from the main (login) screen: a validated OTP goes on to the login.
        this.fromLogin = returnFragment != null;
        // setArguments is called here, before the fragment is added, because arguments cannot be
        // replaced once the fragment's state has been saved.
        Bundle arguments = new Bundle();
        arguments.putString("mobNo", mobileNo);
        arguments.putBoolean("fromLogin", this.fromLogin);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their constructor values, which after the no-argument
        // constructor leaves mobileNo null.
        if (getArguments() != null) {
            BaseBundle bundle = getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            // The header title is read with a default but not stored.
            String string = bundle.getString("keyHeaderTitle", "OTP Validation");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.fromLogin = bundle.getBoolean("fromLogin", false);
            // A bundle without "mobNo" yields an empty number, which sendOtp then sends unchanged.
            this.mobileNo = bundle.getString("mobNo", "");
            this.mobile = this.mobileNo;
        }
    }

    /**
     * Same lookup pattern as the other screens: each required view is checked in order, and id
     * names the first missing one in the exception. The image and one text view are checked but
     * not kept. sendOtp runs every time the view is created, so coming back to this fragment from
     * the back stack requests a new code.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_otp, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131361916;
        AppCompatButton validateButton = (AppCompatButton) ViewFinder.find(2131361916, root);
        if (validateButton != null) {
            id = R.id.PEV_otp;
            PinView pinView = (PinView) ViewFinder.find(R.id.PEV_otp, root);
            if (pinView != null) {
                id = 2131362181;
                if ((ImageView) ViewFinder.find(2131362181, root) != null) {
                    id = R.id.TXV_mobileNo;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.TXV_mobileNo, root);
                    if (appCompatTextView != null) {
                        id = 2131362533;
                        if ((TextView) ViewFinder.find(2131362533, root) != null) {
                            id = R.id.TXV_resendOtp;
                            AppCompatTextView resendOtpView = (AppCompatTextView) ViewFinder.find(R.id.TXV_resendOtp, root);
                            if (resendOtpView != null) {
                                this.binding = new OtpInputBinding((ConstraintLayout) root, validateButton, pinView, appCompatTextView, resendOtpView);
                                this.otpBinding = this.binding;
                                // Formats the number into the description string's placeholder; a
                                // null mobileNo is formatted as "null".
                                appCompatTextView.setText(getString(R.string.void_otp_send_to_description, this.mobileNo));
                                OtpInputBinding otpInputBinding = this.binding;
                                Intrinsics.checkNotNull(otpInputBinding);
                                otpInputBinding.pinView.addTextChangedListener(new OtpTextWatcher(this));
                                OtpInputBinding otpInputBinding2 = this.binding;
                                Intrinsics.checkNotNull(otpInputBinding2);
                                otpInputBinding2.validateButton.setOnClickListener(new VerifyOtpClickListener(1, this));
                                // Must come after binding is set, because sendOtp clears the pin
                                // field through it.
                                sendOtp();
                                OtpInputBinding otpInputBinding3 = this.binding;
                                Intrinsics.checkNotNull(otpInputBinding3);
                                return otpInputBinding3.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown whenever the view is destroyed, even if the fragment instance itself
        // stays on the back stack.
        this.countDownTimer.cancel();
        if (this.smsReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException if this receiver was never
            // registered with the activity.
            requireActivity().unregisterReceiver(this.smsReceiver);
        }
    }

    @Override
    public final void onRetry() {
    }

    /**
     * Clears the pin field first, then requests a code only when NetworkChecker reports
     * connectivity. Otherwise nothing is sent here; this fragment is passed as the callback, and
     * its onRetry is empty.
     */
    public final void sendOtp() {
        OtpInputBinding otpInputBinding = this.binding;
        Intrinsics.checkNotNull(otpInputBinding);
        otpInputBinding.pinView.setText("");
        if (NetworkChecker.checkConnectivity(requireActivity(), this)) {
            GenerateOTPRequestModel generateOTPRequestModel = new GenerateOTPRequestModel();
            generateOTPRequestModel.setMobile(this.mobileNo);
            // The device id is the Android id read through the activity's context.
            generateOTPRequestModel.setDeviceId(CommonUtils.getAndroidId(requireActivity()));
            generateOTPRequestModel.setAppId("YOUR_APP_ID");
            generateOTPRequestModel.setAppName("SampleApp");
            // Token, OTP and OTP id are sent empty on a generate request.
            generateOTPRequestModel.setToken("");
            generateOTPRequestModel.setOtp("");
            generateOTPRequestModel.setOtpId("");
            generateOTPRequestModel.setEnv("p");
            FragmentActivity activity = requireActivity();
            // Failure handler handed to the request callback
            FailureHandler onError = new FailureHandler(this) {
                @Override
                public final void onFailure() {
                    // Shows the generic API failure alert with only an OK button; confirming does
                    // nothing further, so the user stays on this screen.
                    Fragment fragment = OtpFragment.this;
                    DialogHelper.showMessageDialog(fragment.requireActivity(), "", fragment.getString(R.string.void_api_call_failure), R.drawable.ic_alert_new, fragment.getString(R.string.void_ok), new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                }
            };
            ApiClientFactory apiClientFactory = ApiClientFactory.INSTANCE;
            // Requires the factory's call cache to exist; a null cache throws here, before any
            // request is built.
            Intrinsics.checkNotNull(ApiClientFactory.getCallCache());
            // The base URL is stored encrypted in a string resource and decrypted with
            // StringCipher before the Retrofit service is created.
            Object notificationApi = ApiClientFactory.create(activity, new StringCipher().decrypt(activity.getString(R.string.void_base_url_api6))).create(NotificationApi.class);
            Intrinsics.checkNotNullExpressionValue(notificationApi, "create(...)");
            Call<GenerateOTPResponseModel> call = ((NotificationApi) notificationApi).generateOtp(generateOTPRequestModel);
            // The loading text is looked up but not passed to the progress dialog.
            activity.getString(R.string.msg_loading);
            // This shared dialog is dismissed later by goToHome and by ResultHandler's token path.
            CommonUtils.showProgressDialog(activity);
            Intrinsics.checkNotNull(call);
            // Retrofit runs the request off the main thread and on Android delivers OtpCallback's
            // results on the main thread.
            call.enqueue(new OtpCallback(activity, onError));
        }
    }

    /**
     * A new OTP is requested the same way as the first one.
     */
    public final void resendOtp() {
        sendOtp();
    }

    /**
     * After a successful login the user goes on to the home screen.
     */
    public final void openNextScreen() {
        goToHome();
    }

    /**
     * Dismisses the shared progress dialog when it is showing and the activity is not finishing.
     * It then starts HomeActivity and finishes the activity from getActivity() if that is not null.
     */
    public final void goToHome() {
        // requireActivity throws IllegalStateException when the fragment is detached, before any
        // dialog or navigation work happens.
        Activity activity = requireActivity();
        try {
            Dialog dialog = CommonUtils.progressDialog;
            // Dismissal is skipped while the activity is finishing; any exception from dismiss is
            // caught and printed, so navigation still happens.
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog appCompatDialog = CommonUtils.progressDialog;
                Intrinsics.checkNotNull(appCompatDialog);
                appCompatDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getActivity is non-null here because requireActivity succeeded at the start of this
        // call.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /**
     * Told by OtpCallback when the OTP request fails; fragment is the screen that sent it.
     */
    public abstract static class FailureHandler {
        /**
         * Available to subclasses; the anonymous subclass in sendOtp reaches the screen through
         * OtpFragment.this instead.
         */
        public final OtpFragment fragment;

        public FailureHandler(OtpFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onFailure();
    }
}
