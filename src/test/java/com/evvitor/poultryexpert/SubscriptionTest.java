/*
 * Covers the subscription tab of the home screen, reached as a registered and logged-in user.
 * setUp fixes the device id, registers and logs in MOBILE and opens the plan list, so every test
 * starts on a loaded SubscriptionFragment. Plan cards are tapped by row and column, and their
 * dialogs lead either to a one-time payment or to an autopay dialog; startedOrder then reads the
 * order passed to PaymentGatewayActivity. The static helpers are package-visible so other tests
 * can reuse them.
 */
package com.evvitor.poultryexpert;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ApiServer;
import ui.SubscriptionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13, J14, J18: the subscription tab, its plan list and plan dialogs, the device id copy. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    static final String MOBILE = "9876500001";
    /**
     * Written as ANDROID_ID in setUp; the device id message and the clipboard copy must both show
     * exactly this value.
     */
    static final String DEVICE_ID = "5a1b2c3d4e5f6071";
    private HomeActivity home;
    private SubscriptionFragment screen;

    @Before
    public void setUp() throws Exception {
        // start() returns the server, so reset() is chained on it.
        ApiServer.start().reset();
        // The id has to be set before the app starts, because the subscription screen shows it
        // when the screen is built.
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        AppDriver.register(MOBILE, "Ravi");
        home = AppDriver.startLoggedIn(MOBILE);
        screen = openPlans(home);
    }

    /** Taps the subscription tab of home and waits for the server's plans. */
    static SubscriptionFragment openPlans(HomeActivity home) {
        // The tab is clicked like a user would; the fragment swap then happens asynchronously,
        // hence the wait below.
        home.findViewById(R.id.nav_subscription).performClick();
        AppDriver.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SubscriptionFragment, 5000);
        SubscriptionFragment screen = (SubscriptionFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The screen's description serves as the failure message, so a plan list that never loaded
        // shows what was on screen.
        assertTrue(AppDriver.describe(home), AppDriver.runUntil(() -> screen.binding.recyclerView.getChildCount() > 0, 10000));
        return screen;
    }

    /** Taps a plan card: column 0 single plans, column 1 BASIC+VIP packages. */
    static void tapPlan(SubscriptionFragment screen, int row, int column) {
        RecyclerView list = screen.binding.recyclerView;
        // getChildAt counts the RecyclerView's laid-out children, so row means a position among
        // those currently attached.
        list.getChildAt(row).findViewById(column == 0 ? R.id.primaryCard : R.id.secondaryCard).performClick();
        // The never-true condition only lets 300 ms pass so the plan dialog can open.
        AppDriver.runUntil(() -> false, 300);
    }

    static String dialogTexts() {
        // Throws when no dialog is showing; callers use it only after a tap that opens one.
        return AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString();
    }

    /** Waits for a dialog with text (not the progress spinner) and returns its texts. */
    static String awaitMessage() {
        // A dialog whose text list prints as "[]" has no text, as with the progress spinner, so
        // the wait goes on until a dialog with words replaces it.
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null && !dialogTexts().equals("[]"), 10000);
        return dialogTexts();
    }

    @Test
    public void subscriptionStatusAndPlanList() {
        String shown = AppDriver.describe(home);
        // no plan yet: status InActive, the upgrade layout
        assertTrue(shown, shown.contains("text: InActive") && shown.contains("1 Year (365 days)"));
        // With no plan, upgrade is offered and renew is hidden.
        assertEquals(View.VISIBLE, screen.binding.upgradePlanButton.getVisibility());
        assertEquals(View.GONE, screen.binding.renewPlanButton.getVisibility());
        // row 0: BASIC 1 Month (offer 399 struck against 499) | BASIC+VIP 1 Month; row 1: | BASIC+VIP 1 Year (not on sale)
        assertTrue(shown, shown.contains("₹499") && shown.contains("₹399"));
        tapPlan(screen, 1, 1);
        assertTrue(dialogTexts(), dialogTexts().contains(home.getString(2131887219)));
        // Dismissed so the next tap's dialog becomes the latest one.
        AppDriver.latestDialog().dismiss();
        tapPlan(screen, 0, 1);
        // Tapping a card both opens its dialog and records the plan on the screen.
        assertEquals("SUB02", screen.selectedPlan.getSubscriptionId());
        assertTrue(dialogTexts(), dialogTexts().contains("(20% off)") && dialogTexts().contains("₹999"));
    }

    /** A user's tap: a disabled view takes it without a click. */
    static void tap(View view) {
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: a down at 0 ms
        // and an up at 10 ms on point (1, 1), short enough to count as a tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // The never-true condition only lets 300 ms pass so any listener triggered by the tap runs
        // first.
        AppDriver.runUntil(() -> false, 300);
    }

    /** The next start of the given screen (other starts, such as the permission prompt, are passed over). */
    static android.content.Intent nextStart(android.app.Activity from, Class<?> screen) {
        // Lets a start that was just requested reach the shadow's queue before it is drained.
        AppDriver.runUntil(() -> false, 300);
        // getNextStartedActivity removes each intent it returns, so the ones skipped here are gone
        // for later calls.
        for (android.content.Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as the permission request, and starts of other
            // screens are passed over.
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Running out of intents means the screen was never started, and the test fails with its
        // name.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    static GenerateOrderRequestModel startedOrder(HomeActivity home, String paymentType) {
        android.content.Intent started = nextStart(home, PaymentGatewayActivity.class);
        // The paymentType extra tells a one-time payment from an autopay mandate.
        assertEquals(paymentType, started.getStringExtra("paymentType"));
        // The order model travels as a Parcelable extra; its amount is what the tests check.
        return started.getParcelableExtra("phonePePayload");
    }

    @Test
    public void payChoicesAutopayTimelineAndTerms() {
        tapPlan(screen, 0, 0); // BASIC 1 Month: 499, offer 399
        // planOptionTwo picks the one-time payment, which charges the full price.
        AppDriver.latestDialog().findViewById(R.id.planOptionTwo).performClick();
        AppDriver.latestDialog().findViewById(R.id.btnAgree).performClick();
        // The one-time route charges 499, not the 399 offer.
        assertEquals("499", startedOrder(home, "QR_PAY").getAmount());

        tapPlan(screen, 0, 0);
        // monthOne leads to the autopay dialog instead of starting a payment.
        AppDriver.latestDialog().findViewById(R.id.monthOne).performClick();
        AppDriver.latestDialog().findViewById(R.id.btnAgree).performClick();
        // The never-true condition only lets 300 ms pass so the autopay dialog replaces the plan
        // dialog.
        AppDriver.runUntil(() -> false, 300);
        Dialog autopay = AppDriver.latestDialog();
        // Next charge date: now plus 30 × 86,400,000 ms, that is 30 days; the L suffix keeps the
        // product of 2,592,000,000 from overflowing int. Locale.US fixes the month name to
        // English.
        String next = new java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 30 * 86_400_000L));
        assertTrue(dialogTexts(), dialogTexts().contains("Starting Today") && dialogTexts().contains("From " + next)
                && dialogTexts().contains("₹399"));
        CheckBox terms = autopay.findViewById(R.id.acceptSwitch);
        Button proceed = autopay.findViewById(R.id.btnProceed);
        // tap is used instead of performClick so the checkbox and button react through their touch
        // handling as they would for a user.
        tap(terms); // the user unticks the terms and taps Proceed: nothing starts
        assertFalse(terms.isChecked());
        tap(proceed);
        // With the terms unticked, Proceed leaves the dialog open and starts nothing.
        assertTrue(autopay.isShowing());
        tap(terms);
        tap(proceed);
        assertEquals("399", startedOrder(home, "AUTO_PAY").getAmount()); // the offer, for autopay only
    }

    @Test
    public void copyDeviceIdFromSubscriptionScreen() {
        // The device id set in setUp appears inside the message text.
        assertTrue(screen.binding.addFreeFundingMessage.getText().toString().contains(DEVICE_ID));
        // Clicking the message copies the id and shows a toast.
        screen.binding.addFreeFundingMessage.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DEVICE_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.device_id_Copied), ShadowToast.getTextOfLatestToast());
    }
}
