/*
 * Shows a payment page passed in the "payload" extra and reports the outcome to the caller as an
 * activity result. A payload that is a valid URL loads in the web view. One starting with "upi:"
 * is handed to any app that handles it through ACTION_VIEW. Anything else gets a toast,
 * RESULT_CANCELED and finish. The web view is set up with JavaScript and a bridge named
 * "Interface" whose two methods set the result and close the activity. Without the extra, nothing
 * loads and the activity stays open.
 */
package com.evvitor.poultryexpert.activities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitor.poultryexpert.R;

import views.ViewFinder;

import payment.PayViaQRCodeBinding;

public final class PayViaQRCodeActivity extends AppCompatActivity {
    public PayViaQRCodeBinding binding;
    public String payload;
    /**
     * Set in onCreate before configureWebView, because the bridge copies this reference when it is
     * built.
     */
    public PayViaQRCodeActivity currentActivity;

    static {
        Reflection.getOrCreateKotlinClass(PayViaQRCodeActivity.class).getSimpleName();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_pay_via_qr, null, false);
        WebView webView = (WebView) ViewFinder.findChildViewById(R.id.webView, view);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        // The binding must exist before configureWebView, which reads the web view from it.
        this.binding = new PayViaQRCodeBinding(layout, webView);
        this.setContentView(layout);
        this.currentActivity = this;
        Intent intent = this.getIntent();
        if (intent != null && intent.hasExtra("payload")) {
            this.payload = intent.getStringExtra("payload");
            // A UPI link (upi:) is no web URL but is handed to a UPI app below.
            if (URLUtil.isValidUrl(this.payload) || this.payload != null && this.payload.startsWith("upi:")) {
                String url = this.payload;
                Intrinsics.checkNotNull(url);
                try {
                    // FLAG_DEBUGGABLE: allow WebView debugging only in debuggable builds
                    if ((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    // Runs for "upi:" links too, so the bridge is attached even when the page is
                    // not loaded here.
                    this.configureWebView();
                    if (url.startsWith("upi:")) {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.setData(Uri.parse(url));
                        this.startActivity(viewIntent);
                    } else {
                        PayViaQRCodeBinding payViaQRCodeBinding = this.binding;
                        Intrinsics.checkNotNull(payViaQRCodeBinding);
                        payViaQRCodeBinding.webView.loadUrl(url);
                    }
                }
                catch (Exception exception) {
                    // A failure while setting up or launching shows the message but leaves the
                    // activity open without setting a result.
                    Toast.makeText(this, "Error in payment: " + exception.getMessage(), Toast.LENGTH_LONG).show();
                    try {
                        exception.printStackTrace();
                    }
                    catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                }
            } else {
                // Reached for a null payload as well, since isValidUrl fails and the "upi:" test
                // is skipped.
                PayViaQRCodeActivity activity = this.currentActivity;
                Intrinsics.checkNotNull(activity);
                Toast.makeText(activity, "Invalid URL", Toast.LENGTH_SHORT).show();
                Activity resultActivity = this.currentActivity;
                Intrinsics.checkNotNull(resultActivity);
                resultActivity.setResult(Activity.RESULT_CANCELED);
                Activity finishingActivity = this.currentActivity;
                Intrinsics.checkNotNull(finishingActivity);
                finishingActivity.finish();
            }
        }
    }

    /**
     * JavaScript must be enabled for the page to call the "Interface" bridge. The bridge holds
     * currentActivity, so it is null if this runs before onCreate assigns it.
     */
    public final void configureWebView() {
        PayViaQRCodeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportMultipleWindows(true);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        // The page's own redirects and links (bank or gateway pages) stay in this web view.
        webView.setWebViewClient(new WebViewClient());
        PayViaQRCodeActivity activity = this.currentActivity;
        PaymentJsInterface jsInterface = new PaymentJsInterface();
        jsInterface.activity = activity;
        webView.addJavascriptInterface(jsInterface, "Interface");
    }

    /**
     * Methods exposed to page JavaScript as window.Interface; each one ends the activity with a
     * result.
     */
    public static final class PaymentJsInterface {
        public PayViaQRCodeActivity activity;

        @JavascriptInterface
        public final void errorResponse() {
            // checkNotNull throws NullPointerException if the bridge was built without an
            // activity.
            Activity activity = this.activity;
            Intrinsics.checkNotNull(activity);
            Toast.makeText(activity, "Transaction Error.", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }

        @JavascriptInterface
        public final void paymentResponse(String responseData, String txnID) {
            // Both arguments must be non-null or checkNotNullParameter throws before any result is
            // set.
            Intrinsics.checkNotNullParameter(responseData, "client_txn_id");
            Intrinsics.checkNotNullParameter(txnID, "txn_id");
            Intent intent = new Intent();
            // Only the first argument is returned to the caller, under the "payment_result" extra.
            intent.putExtra("payment_result", responseData);
            Activity activity = this.activity;
            Intrinsics.checkNotNull(activity);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
