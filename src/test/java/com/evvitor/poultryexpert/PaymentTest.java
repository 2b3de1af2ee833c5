/*
 * Robolectric tests of buying a plan: choosing a plan and a pay option, the payment gateway screen
 * and its option pages, and what happens when the payment result comes back. setUp resets the stub
 * API server, registers and logs in one user, and opens the plans screen. From there, choose taps
 * a plan and returns a gateway activity built from the intent the app started. pay taps Pay, and
 * forResult polls the gateway's started-for-result intents until one in the gateway's request-code
 * range appears or a message dialog shows. Tests hand results back with receiveResult and read the
 * outcome from dialogs, preferences and server records, so each step relies on the one before
 * having settled.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PayViaQRCodeActivity;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.fragments.PaymentOptionsViewPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import app.config.AppConfig;
import app.utils.AppPrefs;
import stubs.server.ApiServer;
import stubs.server.PaymentGateway;
import ui.SubscriptionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15-J17: the order and each payment way, the payment options pages, verification and the re-login. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private static final String MOBILE = "9876500002";
    private ApiServer server;
    private HomeActivity home;
    /**
     * The plans screen opened in setUp; choose taps plans on it, so every test begins from the
     * plans list.
     */
    private SubscriptionFragment screen;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        server.reset();
        AppDriver.register(MOBILE, "Ravi");
        home = AppDriver.startLoggedIn(MOBILE);
        screen = SubscriptionTest.openPlans(home);
    }

    /** Picks a plan (row, column) and a pay choice in its dialog; returns the gateway screen. */
    private PaymentGatewayActivity choose(int row, int column, int choice) {
        SubscriptionTest.tapPlan(screen, row, column);
        // The pay choice in the plan dialog must be selected before Agree is tapped.
        AppDriver.latestDialog().findViewById(choice).performClick();
        AppDriver.latestDialog().findViewById(R.id.btnAgree).performClick();
        // A condition that never holds makes runUntil just run the looper for the given span, so
        // the next dialog can appear.
        AppDriver.runUntil(() -> false, 300);
        // The monthly autopay choice shows one more dialog, whose Proceed must be tapped before
        // the gateway starts.
        if (choice == R.id.monthOne) {
            AppDriver.latestDialog().findViewById(R.id.btnProceed).performClick();
        }
        // Builds the gateway from the intent that home started, as the system would.
        PaymentGatewayActivity gateway = start(home, PaymentGatewayActivity.class);
        AppDriver.runUntil(() -> false, 500);
        return gateway;
    }

    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Builds the activity of the given class from the intent that from started for it, found
        // by nextStart, then runs the looper so its startup requests can answer.
        T next = Robolectric.buildActivity(screen, SubscriptionTest.nextStart(from, screen)).setup().get();
        AppDriver.runUntil(() -> false, 300);
        return next;
    }

    /** Taps Pay and returns what the gateway screen started for its result. */
    private ShadowActivity.IntentForResult pay(PaymentGatewayActivity gateway) {
        gateway.findViewById(R.id.payButton).performClick();
        return forResult(gateway);
    }

    /** Waits for the payment screen that the gateway starts for its result (or a message). */
    private static ShadowActivity.IntentForResult forResult(PaymentGatewayActivity gateway) {
        // A one-element array, so the lambda can store the match.
        ShadowActivity.IntentForResult[] found = {null};
        AppDriver.runUntil(() -> {
            // Drains started-for-result intents until one matches or none remain; each one that
            // doesn't match is dropped.
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(gateway).getNextStartedActivityForResult()) != null; ) {
                found[0] = r.requestCode >= gateway.requestCode && r.requestCode <= gateway.qrRequestCode ? r : null; // mandate, pay page, QR
            }
            // The wait also ends when a dialog with text shows, so a refusal stops it early and
            // found stays null.
            return found[0] != null || AppDriver.latestDialog() != null && !dialogTexts().equals("[]");
        }, 10000);
        // Null means no payment screen started, and the callers look for a message instead.
        return found[0];
    }

    private static String dialogTexts() {
        return SubscriptionTest.dialogTexts();
    }

    @Test
    public void orderAndEachPaymentWay() {
        // Row 0, column 0 with option three leads to the external transaction intent; option two
        // leads to the QR page and monthOne to autopay.
        PaymentGatewayActivity gateway = choose(0, 0, R.id.planOptionThree);
        ShadowActivity.IntentForResult payPage = pay(gateway);
        assertEquals("com.phonepe.intent.sdk.action.TRANSACTION", payPage.intent.getAction());
        assertEquals(gateway.phonePeRequestCode, payPage.requestCode);
        assertTrue(gateway.pendingOrderId.startsWith("ORD"));
        assertEquals(180L, AppConfig.timerDelaySeconds); // the session stays up while the user pays outside
        // the session ends elsewhere while paying: the verification is refused with HTTP 401
        server.user(MOBILE).addProperty("token", "another-session");
        // The result carries no data, so the gateway verifies with the server, which refuses
        // because the stored token no longer matches the app's.
        shadowOf(gateway).receiveResult(payPage.intent, Activity.RESULT_OK, null);
        SubscriptionTest.awaitMessage();
        assertTrue(dialogTexts(), dialogTexts().contains(gateway.getString(R.string.msg_session_time_out)));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        // Continuing past the session-timeout message logs the user out.
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
        assertNotNull(start(gateway, PreLoginActivity.class));
        // Puts the app's token back on the server, so the next choose in this test is accepted.
        server.user(MOBILE).addProperty("token", AppPrefs.getLoginResponse().getToken());

        // the QR page: the gateway's page in a web view with the JS bridge
        gateway = choose(0, 0, R.id.planOptionTwo);
        ShadowActivity.IntentForResult qr = pay(gateway);
        assertEquals(PayViaQRCodeActivity.class.getName(), qr.intent.getComponent().getClassName());
        PayViaQRCodeActivity qrPage = Robolectric.buildActivity(PayViaQRCodeActivity.class, qr.intent).setup().get();
        WebView web = qrPage.findViewById(R.id.webView);
        // The page URL is the stub gateway's pay path followed by the pending order id.
        assertEquals("http://127.0.0.1:" + PaymentGateway.PORT + "/pay/" + gateway.pendingOrderId, shadowOf(web).getLastLoadedUrl());
        // The bridge is registered under the name Interface, which the cancel test calls into
        // directly.
        assertNotNull(shadowOf(web).getJavascriptInterface("Interface"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:" + PaymentGateway.PORT + "/bank")); // the page's links stay in it
        // a UPI link as the payment URL: handed to the UPI app, the page stays for the result
        String upiLink = "upi://pay?pa=poultryexpert@upi&am=499";
        // The same QR intent, with its payload extra set to the UPI link.
        PayViaQRCodeActivity upiPage = Robolectric.buildActivity(PayViaQRCodeActivity.class, new Intent(qr.intent).putExtra("payload", upiLink)).setup().get();
        Intent opened = shadowOf(upiPage).getNextStartedActivity();
        // Skips any other started intents until the ACTION_VIEW one that carries the link.
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(upiPage).getNextStartedActivity();
        }
        assertEquals(upiLink, opened == null ? null : opened.getDataString());
        // The page must stay open after handing off the link, so it can receive the result.
        assertFalse(upiPage.isFinishing());

        // autopay: the mandate opens through the UPI redirect
        gateway = choose(0, 0, R.id.monthOne);
        // Autopay needs no Pay tap, because the mandate is started once choose has tapped Proceed.
        ShadowActivity.IntentForResult mandate = forResult(gateway);
        assertEquals(Intent.ACTION_VIEW, mandate.intent.getAction());
        assertTrue(mandate.intent.getDataString(), mandate.intent.getDataString().startsWith("upi://mandate?") && mandate.intent.getDataString().contains("am=399"));

        // a plan withdrawn since the list was shown: the server's refusal shows
        server.plans.get("SUB01").addProperty("status", "N");
        // The plan is withdrawn on the server after the list loaded, so only the server's check at
        // payment time can refuse it.
        gateway = choose(0, 0, R.id.planOptionThree);
        pay(gateway);
        assertTrue(dialogTexts(), dialogTexts().contains("This plan is not available for purchase"));
    }

    /**
     * Selects a pager index, then finds the page by its paymentType, since the manager's fragment
     * list is not ordered by page; fails with the screen's description if no page matches.
     */
    private static PaymentOptionsViewPagerFragment page(PaymentGatewayActivity gateway, int index, String type) {
        ((ViewPager2) gateway.findViewById(R.id.paymentPager)).setCurrentItem(index, false);
        // Gives the pager time to create and attach the page.
        AppDriver.runUntil(() -> false, 1000);
        for (Fragment f : gateway.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaymentOptionsViewPagerFragment && ((PaymentOptionsViewPagerFragment) f).paymentType.equals(type)) {
                return (PaymentOptionsViewPagerFragment) f;
            }
        }
        throw new AssertionError("no page " + type + ": " + AppDriver.describe(gateway));
    }

    @Test
    public void paymentOptionsPagesHandTheChoiceBack() {
        // a UPI app that the phone reports for upi://pay
        PackageInfo app = new PackageInfo();
        app.packageName = "com.phonepe.app";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "PhonePe";
        // Registers a package, an activity and a VIEW filter for the upi scheme, so queries for
        // upi links resolve to that app.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(app);
        ComponentName pay = new ComponentName(app.packageName, "com.phonepe.app.Pay");
        packages.addActivityIfNotPresent(pay);
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        packages.addIntentFilterForActivity(pay, upi);

        PaymentGatewayActivity gateway = choose(0, 0, R.id.planOptionThree);
        // Index 2 is the UPI app page; Pay stays disabled until an app is picked.
        PaymentOptionsViewPagerFragment apps = page(gateway, 2, "UPI_INTENT");
        assertFalse(gateway.findViewById(R.id.payButton).isEnabled());
        assertTrue(AppDriver.visibleTexts(apps.binding.upiAppsList).toString().contains("PhonePe"));
        // Tapping the listed app makes its package the order's target.
        apps.binding.upiAppsList.getChildAt(0).performClick();
        assertEquals("com.phonepe.app", gateway.orderRequest.getTargetApp());
        assertTrue(gateway.findViewById(R.id.payButton).isEnabled());

        PaymentOptionsViewPagerFragment banks = page(gateway, 3, "NetBanking");
        // The bank list fills in after a request, so the test waits for its first row.
        AppDriver.runUntil(() -> banks.binding.bankList.getChildCount() > 0, 10000);
        String shown = AppDriver.visibleTexts(banks.binding.bankList).toString();
        assertTrue(shown, shown.contains("HDFC Bank") && shown.contains("State Bank of India"));
        // Row 2 must be the bank with code SBIN; choosing a bank also switches the payment type to
        // PAY_PAGE.
        banks.binding.bankList.getChildAt(2).performClick();
        assertEquals("SBIN", gateway.orderRequest.getTargetApp());
        assertEquals("PAY_PAGE", gateway.orderRequest.getPaymentType());
        assertTrue(gateway.findViewById(R.id.payButton).isEnabled());

        // the phone turns: the screen and its pages are made again, and Pay opens the pay page
        ActivityController<PaymentGatewayActivity> turned = Robolectric.buildActivity(PaymentGatewayActivity.class, gateway.getIntent()).setup();
        AppDriver.runUntil(() -> false, 500);
        PaymentGatewayActivity again = turned.recreate().get();
        AppDriver.runUntil(() -> false, 500);
        // After the recreate, page 0 holds the PAY_PAGE type, and Pay still leads to the
        // transaction intent.
        assertEquals("PAY_PAGE", page(again, 0, "PAY_PAGE").paymentType);
        assertEquals("com.phonepe.intent.sdk.action.TRANSACTION", pay(again).intent.getAction());

        // a merchant without net banking: the options hold no bank list, and the page lists none
        PaymentGateway.start().netBankingOffered = false;
        // The finally restores the flag on the shared gateway stub, so later tests still get net
        // banking.
        try {
            PaymentOptionsViewPagerFragment none = page(choose(0, 0, R.id.planOptionThree), 3, "NetBanking");
            AppDriver.runUntil(() -> none.binding.bankList.getAdapter() != null, 10000);
            // With no banks offered, the adapter is still set, but it holds no items.
            assertEquals(0, none.binding.bankList.getAdapter().getItemCount());
        } finally {
            PaymentGateway.start().netBankingOffered = true;
        }
    }

    @Test
    public void verificationThenReloginUnlocksThePlan() {
        // Rates requests counted before any payment, so the later check sees only requests made
        // after the plan unlocks.
        int ratesBefore = server.requestCount("/api/rates");
        // unpaid: the pay page comes back, but the gateway has no payment for the order
        PaymentGatewayActivity gateway = choose(0, 0, R.id.planOptionThree);
        ShadowActivity.IntentForResult payPage = pay(gateway);
        // A successful result code alone does not make a payment: verification finds no payment
        // for this order on the gateway.
        shadowOf(gateway).receiveResult(payPage.intent, Activity.RESULT_OK, null);
        SubscriptionTest.awaitMessage();
        assertTrue(dialogTexts(), dialogTexts().contains(gateway.getString(R.string.msg_error_payment)));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        // Continuing past the error closes the gateway with RESULT_CANCELED.
        assertTrue(gateway.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());

        // cancelled on the QR page: the page's JS reports an error
        gateway = choose(0, 0, R.id.planOptionTwo);
        ShadowActivity.IntentForResult qr = pay(gateway);
        PayViaQRCodeActivity qrPage = Robolectric.buildActivity(PayViaQRCodeActivity.class, qr.intent).setup().get();
        ((PayViaQRCodeActivity.PaymentJsInterface) shadowOf((WebView) qrPage.findViewById(R.id.webView))
                .getJavascriptInterface("Interface")).errorResponse();
        // Passes back the QR page's own result code, as set by errorResponse.
        shadowOf(gateway).receiveResult(qr.intent, shadowOf(qrPage).getResultCode(), null);
        SubscriptionTest.awaitMessage();
        assertTrue(dialogTexts(), dialogTexts().contains(gateway.getString(R.string.msg_error_payment)));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());
        // Neither failed attempt changed the user's subscription status on the server.
        assertEquals("N", server.user(MOBILE).get("subscriptionStatus").getAsString());

        // paid: BASIC+VIP, marked paid by this test's own call to the gateway
        gateway = choose(0, 1, R.id.planOptionThree);
        payPage = pay(gateway);
        // Marks the order paid on the gateway stub before the result comes back, so verification
        // finds the payment.
        PaymentGateway.start().markPaid(gateway.pendingOrderId);
        shadowOf(gateway).receiveResult(payPage.intent, Activity.RESULT_OK, null);
        SubscriptionTest.awaitMessage();
        assertTrue(dialogTexts(), dialogTexts().contains(gateway.getString(R.string.payment_successful)));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        PaymentGatewayActivity paid = gateway;
        // After Continue, the gateway starts the home screen; the test waits for that start before
        // building it.
        AppDriver.runUntil(() -> shadowOf(paid).peekNextStartedActivity() != null, 10000);
        HomeActivity refreshed = start(paid, HomeActivity.class);
        // The stored login response now carries the bought plan and an active status.
        assertEquals("BASIC+VIP", AppPrefs.getLoginResponse().getSubscriptionName());
        assertEquals("Y", AppPrefs.getLoginResponse().getSubscriptionStatus());
        // the rates gate lets the rates load now; the subscription tab shows the active VIP plan
        AppDriver.runUntil(() -> server.requestCount("/api/rates") > ratesBefore, 10000);
        assertTrue(server.requestCount("/api/rates") > ratesBefore);
        SubscriptionFragment plans = SubscriptionTest.openPlans(refreshed);
        String shown = AppDriver.describe(refreshed);
        assertTrue(shown, shown.contains("text: Active") && shown.contains(refreshed.getString(R.string.spam_plan_header)));
        // An active plan shows the renew button.
        assertEquals(android.view.View.VISIBLE, plans.binding.renewPlanButton.getVisibility());
    }
}
