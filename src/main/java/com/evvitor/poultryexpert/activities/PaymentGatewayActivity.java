package com.evvitor.poultryexpert.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.PaymentPagerAdapter;
import app.api.callbacks.ApiClient;
import app.api.callbacks.PaymentOrderCallback;
import app.api.callbacks.PaymentStatusCallback;
import app.api.callbacks.VerifyPaymentCallback;
import app.api.callbacks.VerifyAutoPayPaymentCallback;
import app.api.services.NotificationApi;
import app.flow.PaymentCancelDialog;
import app.flow.PaymentGatewayCallbackHolder;
import app.flow.PaymentLoginAction;
import app.flow.PaymentPageChangeListener;
import app.flow.PaymentResultCallback;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DateUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.fragments.PaymentOptionsViewPagerFragment;
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel;
import com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload;
import com.evvitor.poultryexpert.models.requestModels.VerifyAutoPayPaymentRequestModel;
import com.evvitor.poultryexpert.models.requestModels.VerifyPaymentRequestModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpert.models.responseModels.VerifyPaymentResponseModel;

import org.json.JSONObject;

import java.util.ArrayList;

import databinding.PaymentGatewayBinding;

/**
 * Pays for a subscription plan. Started by SubscriptionFragment.startPayment with the order
 * request under "phonePePayload" and the PaymentType name under "paymentType".
 * <ul>
 * <li>PAY_PAGE / QR_PAY: pages (PhonePe pay page, UPI QR, UPI apps, net banking) in a ViewPager2;
 * Pay places the order (PaymentOrderCallback opens the pay page or PayViaQRCodeActivity); a UPI app
 * or bank chosen on its page is paid through the pay page.</li>
 * <li>AUTO_PAY: the autopay order is placed at once (PaymentStatusCallback opens the mandate).</li>
 * </ul>
 * Whatever the payment app reports, the server verifies the order; on success the session is
 * refreshed by a re-login (PaymentLoginAction), so new entitlements come only from the server.
 * The screen finishes with RESULT_CANCELED whenever the payment is abandoned or fails.
 */
public final class PaymentGatewayActivity extends AppCompatActivity
        implements NetworkChecker.NetworkCallback, PaymentOptionsViewPagerFragment.PaymentOptionSelectedListener {

    /** Request code under which callers may start this screen for a result. */
    public static final int REQUEST_CODE = 1001;

    /** How the plan is paid; the name travels in the "paymentType" extra. */
    public enum PaymentType {
        /**
         * The names go into order requests and are read back with valueOf from the "paymentType"
         * extra, so renaming a constant changes both.
         */
        AUTO_PAY,
        PAY_PAGE,
        QR_PAY
    }

    /**
     * Result of an order request: the order callback reads the request's payment type through
     * it and calls onFailed when the order could not be placed.
     */
    public abstract static class ResultListener {
        public final PaymentGatewayActivity activity;
        public final GenerateOrderRequestModel request;

        public ResultListener(PaymentGatewayActivity activity, GenerateOrderRequestModel request) {
            this.activity = activity;
            this.request = request;
        }

        public abstract void onFailed();
    }

    /** Autopay mandate result code. */
    public final int requestCode = 1002;
    /** PhonePe pay page result code. */
    public final int phonePeRequestCode = 1003;
    /** PayViaQRCodeActivity result code. */
    public final int qrRequestCode = 1004;

    // The screen itself, under the names the payment callbacks use for it.
    public final PaymentGatewayActivity activity = this;
    public final PaymentGatewayActivity host = this;
    public final PaymentGatewayActivity hostActivity = this;

    public PaymentGatewayBinding binding;
    public GenerateOrderRequestModel orderRequest;
    /**
     * PAY_PAGE is kept when the extra is missing or names no constant.
     */
    public PaymentType paymentType = PaymentType.PAY_PAGE;
    /** Order id of the order being paid (pay page / QR). */
    public String pendingOrderId;
    /** Autopay mandate id of the order being paid. */
    public String authRequestId;
    public String paymentMessage = "";

    private Button payButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentGatewayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Prefs must be ready before loginToken reads the saved login.
        AppPrefs.init(this);

        Intent intent = getIntent();
        // The typed getParcelableExtra exists from API 33; older versions use the untyped form.
        if (Build.VERSION.SDK_INT >= 33) {
            orderRequest = intent.getParcelableExtra("phonePePayload", GenerateOrderRequestModel.class);
        } else {
            orderRequest = intent.getParcelableExtra("phonePePayload");
        }
        String typeName = intent.getStringExtra("paymentType");
        try {
            paymentType = typeName != null ? PaymentType.valueOf(typeName) : PaymentType.PAY_PAGE;
        } catch (IllegalArgumentException e) {
            paymentType = PaymentType.PAY_PAGE;
        }

        payButton = findViewById(R.id.payButton);
        ViewPager2 pager = findViewById(R.id.paymentPager);
        View closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> confirmCancel());
        // Back goes through the same confirmation as the close button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                confirmCancel();
            }
        });

        if (orderRequest == null) {
            // Nothing to pay for: leave at once with a cancelled result.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        if (paymentType == PaymentType.AUTO_PAY) {
            // Autopay offers no choice of instrument; the mandate follows once the order is
            // placed.
            pager.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            // The type is forced so the autopay order never carries a type set by the caller.
            orderRequest.setPaymentType(PaymentType.AUTO_PAY.name());
            placeAutoPayOrder();
            return;
        }

        // Page order is fixed: setCurrentItem below picks index 1 for QR_PAY, so the QR page must
        // stay second.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(new PaymentOptionsViewPagerFragment(PaymentType.PAY_PAGE.name(), this));
        pages.add(new PaymentOptionsViewPagerFragment(PaymentType.QR_PAY.name(), this));
        pages.add(new PaymentOptionsViewPagerFragment("UPI_INTENT", this));
        pages.add(new PaymentOptionsViewPagerFragment("NetBanking", this));
        pager.setAdapter(new PaymentPagerAdapter(this, pages));
        pager.registerOnPageChangeCallback(new PaymentPageChangeListener(this));
        // There is no smooth scroll, so the screen opens directly on the chosen page.
        pager.setCurrentItem(paymentType == PaymentType.QR_PAY ? 1 : 0, false);
        // Pay sends whatever orderRequest holds at click time, including a type or target app set
        // by a chosen page.
        payButton.setOnClickListener(v -> placeOrder(orderRequest));
    }

    /** Asks whether to cancel the transaction; Yes ends the screen with RESULT_CANCELED. */
    private void confirmCancel() {
        DialogHelper.showMessageDialog(this, "", getString(R.string.cancel_transaction), R.drawable.dialog_warning_icon,
                getString(R.string.YES), new PaymentGatewayCancelListener(this));
    }

    public void setPayEnabled(boolean enabled) {
        if (payButton != null) {
            payButton.setEnabled(enabled);
            // A disabled button is drawn at half opacity; a call made before onCreate has found
            // the button is ignored.
            payButton.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    private NotificationApi api() {
        return ApiClient.api(this);
    }

    /** Places the pay-page or QR order; a failure offers a retry. */
    public void placeOrder(GenerateOrderRequestModel model) {
        // This screen is the checker's NetworkCallback; its onRetry places the order again for the
        // current payment type.
        if (model == null || !NetworkChecker.checkConnectivity(this, this)) {
            return;
        }
        String type = model.getPaymentType();
        // A type already set (e.g. PAY_PAGE after choosing a UPI app or bank) is kept; only a
        // missing one takes the screen's type.
        if (type == null || type.length() == 0) {
            model.setPaymentType(paymentType.name());
        }
        CommonUtils.showProgressDialog(this);
        api().placeOrder(model).enqueue(new PaymentOrderCallback(this, new ResultListener(this, model) {
            @Override
            public void onFailed() {
                PaymentGatewayActivity screen = this.activity;
                // The callback can arrive after the user has left; no dialog is shown on a
                // finishing screen.
                if (screen.isFinishing()) {
                    return;
                }
                DialogHelper.showMessageDialog(screen, screen.getString(R.string.error),
                        screen.getString(R.string.something_went_wrong_try_again), R.drawable.round_error_24,
                        screen.getString(R.string.retry), () -> screen.placeOrder(this.request));
            }
        }));
    }

    /** Places the autopay order; a failure ends the screen (PaymentCancelDialog). */
    public void placeAutoPayOrder() {
        if (!NetworkChecker.checkConnectivity(this, this)) {
            return;
        }
        CommonUtils.showProgressDialog(this);
        // The request already carries AUTO_PAY from onCreate.
        api().placeAutoPayOrder(orderRequest)
                .enqueue(new PaymentStatusCallback(this, new PaymentCancelDialog(this, orderRequest)));
    }

    @Override
    public void onRetry() {
        if (paymentType == PaymentType.AUTO_PAY) {
            placeAutoPayOrder();
        } else {
            placeOrder(orderRequest);
        }
    }

    @Override
    public void onPaymentOptionSelected(PaymentInstrumentPayload paymentInstrument) {
        // The chosen UPI app or bank is paid through the pay page.
        orderRequest.setPaymentType(PaymentType.PAY_PAGE.name());
        // The bank id wins over the target app when both are set.
        orderRequest.setTargetApp(paymentInstrument.getBankId() != null ? paymentInstrument.getBankId() : paymentInstrument.getTargetApp());
        setPayEnabled(true);
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // Pay-page and QR results go to order verification and the autopay code to mandate
        // verification; other codes are ignored.
        if (code == phonePeRequestCode || code == qrRequestCode) {
            verifyPayment(resultCode, data);
        } else if (code == requestCode) {
            verifyAutoPayPayment();
        }
    }

    private String loginToken() {
        LoginResponseModel login = AppPrefs.getLoginResponse();
        return login != null ? login.getToken() : null;
    }

    /** Asks the server for the real state of the pending order, whatever the payment app said. */
    private void verifyPayment(int resultCode, Intent data) {
        // Without a pending order there is nothing to verify, so the screen ends cancelled.
        if (pendingOrderId == null || orderRequest == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String paymentId = "";
        // The transaction id comes from "txn_id" in the "payment_result" JSON; missing or
        // malformed JSON leaves it empty and verification still runs.
        String result = data != null ? data.getStringExtra("payment_result") : null;
        if (result != null) {
            try {
                paymentId = new JSONObject(result).optString("txn_id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        VerifyPaymentRequestModel model = new VerifyPaymentRequestModel();
        model.setRecordId(orderRequest.getRecordId());
        model.setSubscriptionId(orderRequest.getSubscriptionId());
        model.setOrderId(pendingOrderId);
        model.setPaymentId(paymentId);
        model.setEmail(orderRequest.getEmail());
        model.setMobile(orderRequest.getMobile());
        // Status is "Y" only for RESULT_OK; statusCode keeps the raw code, e.g. "-1" for RESULT_OK
        // and "0" for RESULT_CANCELED.
        model.setStatus(resultCode == Activity.RESULT_OK ? "Y" : "N");
        model.setStatusCode(String.valueOf(resultCode));
        model.setToken(loginToken());
        model.setAppId("APP0001");
        model.setAppName("PoultryExpert");
        model.setKey("");
        // Device-local time, day first, 24-hour clock.
        model.setTxnDate(DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", System.currentTimeMillis()));
        model.setPaymentType(orderRequest.getPaymentType());
        // Connectivity is checked after the request is built; when offline, nothing is sent and
        // the screen stays open.
        if (!NetworkChecker.checkConnectivity(this, this)) {
            return;
        }
        CommonUtils.showProgressDialog(this);
        // Even a cancelled result is verified, since the server, not the payment app, decides the
        // outcome.
        api().verifyPayment(model).enqueue(new VerifyPaymentCallback(this, new PaymentGatewayCallbackHolder(this)));
    }

    private void verifyAutoPayPayment() {
        // Without a mandate id there is nothing to verify, so the screen ends cancelled.
        if (authRequestId == null || orderRequest == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        VerifyAutoPayPaymentRequestModel model = new VerifyAutoPayPaymentRequestModel();
        model.setUserId(orderRequest.getUserId());
        model.setAuthRequestId(authRequestId);
        model.setToken(loginToken());
        model.setAppId("APP0001");
        model.setAppName("PoultryExpert");
        model.setMobile(orderRequest.getMobile());
        model.setDeviceId(CommonUtils.getAndroidId(this));
        model.setTxnDate(DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", System.currentTimeMillis()));
        if (!NetworkChecker.checkConnectivity(this, this)) {
            return;
        }
        CommonUtils.showProgressDialog(this);
        api().verifyAutoPayPayment(model).enqueue(new VerifyAutoPayPaymentCallback(this, new PaymentGatewayCallbackHolder(this)));
    }

    /**
     * Shows the server's verdict on the payment. Only errFlag "N" counts as paid: the user is then
     * logged in again so the new subscription comes from the server, and Home opens. Anything
     * else returns the response to the caller as cancelled.
     */
    public static void handleVerifyResponse(PaymentGatewayActivity activity, VerifyPaymentResponseModel model) {
        // A late response on a finishing screen shows nothing.
        if (activity.isFinishing()) {
            return;
        }
        String desc = model.getErrDesc();
        // Any errFlag other than "N", null included, is treated as a failure.
        if ("N".equals(model.getErrFlag())) {
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.payment_successful),
                    desc != null && desc.length() != 0 ? desc : activity.getString(R.string.payment_successful_msg),
                    R.drawable.check_icon, activity.getString(R.string.ok), new PaymentLoginAction(activity));
        } else {
            DialogHelper.showMessageDialog(activity, "",
                    desc != null && desc.length() != 0 ? desc : activity.getString(R.string.msg_error_payment),
                    R.drawable.dialog_warning_icon, activity.getString(R.string.lbl_ok),
                    new PaymentResultCallback(activity, model));
        }
    }
}
