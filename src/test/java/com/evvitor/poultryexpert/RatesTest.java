/*
 * Runs the rates dashboard from login onward in Robolectric. Each test logs in through AppDriver,
 * confirms the disclaimer dialog and ticks states in the picker dialog. It then reads the whole
 * screen as text with AppDriver.describe until the expected rate lines appear. The ApiServer holds
 * each user's plan, the rates and the upload timings. Its request count for "/api/rates" shows
 * whether the app asked for rates at all. openDashboard assumes the disclaimer is the first dialog
 * and the state picker the next, which only holds on a run where the disclaimer has not yet been
 * confirmed.
 */
package com.evvitor.poultryexpert;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.poultry.ui.RateDashboardFragment;
import app.utils.AppPrefs;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8-J10, J28 and the §3.1 rate gates: the rates dashboard from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RatesTest {
    static final String MOBILE = "9876543210";
    /**
     * Written in the same "MM/dd/yyyy hh:mm:ss aa" form that the app's date formatting produces.
     */
    static final String VIP_UNTIL_2030 = "12/31/2030 11:59:59 PM";
    /**
     * These are row positions, and the saved ids follow them: ANDHRA and GUJARAT (rows 1 and 7)
     * are saved as "01,07", and ALL (row 0) as "00".
     */
    static final int ANDHRA = 1, GUJARAT = 7, KARNATAKA = 12, ALL = 0; // rows of the state picker
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        server.reset();
        AppDriver.register(MOBILE, "Ravi");
    }

    @Test
    public void paidVipUserSeesTheRatesOfTwoStatesGroupedDecodedWithTimingsAndTourOnce() {
        server.recordPaidPlan(MOBILE, "BASIC+VIP", VIP_UNTIL_2030);
        HomeActivity home = openDashboard(ANDHRA, GUJARAT);
        // The Karnataka rate of Rs 100/kg must stay absent, which tells the chosen states apart
        // from the rest.
        String screen = waitFor(home, "Broiler live: Rs 102/kg");
        assertFalse(screen, screen.contains("Rs 100/kg")); // Karnataka was not chosen
        // grouped by category: both "Broiler live" rows before the feed row that the server sent between them
        assertTrue(screen, screen.indexOf("Rs 98/kg") < screen.indexOf("Rs 102/kg")
                && screen.indexOf("Rs 102/kg") < screen.indexOf("Maize: Rs 22/kg & soya: Rs 45/kg"));
        assertTrue(screen, screen.contains("text: Farm gate tip: Rs 95/kg")); // VIP text readable
        assertTrue(screen, screen.contains("image: imageView"));
        // the server answers the timings only for the logged-in user's mobile and session
        assertTrue(screen, screen.contains("Rate upload timings -->   Andhra Pradesh - 09:45 AM,  Gujarat - 10:30 AM"));
        // The chosen states are saved in the order of their rows.
        assertEquals("01,07", ids(AppPrefs.getSelectedStates()));
        // the tour showed on the first load, once
        assertTrue(AppPrefs.getBoolean("showcase"));
        assertTrue(screen, screen.contains("Today's rates are listed here."));
        // the user taps the Next shown on each step and Done on the last; the tour closes
        for (String word : new String[]{"Next", "Next", "Next", "Done"}) {
            touch(home, word);
        }
        screen = AppDriver.describe(home);
        assertFalse(screen, screen.contains("text: Done") || screen.contains("Today's rates are listed here."));
        // On a second login the tour and the disclaimer must not appear again, because the
        // showcase flag is already saved.
        HomeActivity again = AppDriver.startLoggedIn(MOBILE);
        screen = waitFor(again, "Broiler live: Rs 102/kg");
        assertFalse(screen, screen.contains("Today's rates are listed here."));
        assertFalse(screen, screen.contains("Disclaimer"));
    }

    @Test
    public void datesTabsRefreshAndADayWithoutRates() {
        server.recordPaidPlan(MOBILE, "BASIC+VIP", VIP_UNTIL_2030);
        HomeActivity home = openDashboard(ANDHRA, GUJARAT);
        waitFor(home, "Broiler live: Rs 102/kg");
        RateDashboardFragment dashboard = dashboard(home);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // The second argument is passed as true here, as when the user taps a day in the strip.
        dashboard.calendar.selectDate(day, true); // the user taps yesterday in the strip
        assertFalse(waitFor(home, "Broiler live: Rs 96/kg").contains("Rs 102/kg"));
        // the date picker: three days ago, when no rates were uploaded
        dashboard.binding.actionImage.performClick();
        // The day was already moved back one day, so two more makes it three days ago.
        day.add(Calendar.DAY_OF_MONTH, -2);
        ((DatePickerDialog) AppDriver.latestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        AppDriver.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        String screen = waitFor(home, "No rates for this date.");
        assertFalse(screen, screen.contains("Rs 96/kg"));
        // "today" brings today's rates back; pull to refresh asks again
        dashboard.binding.fabButton.performClick();
        waitFor(home, "Broiler live: Rs 102/kg");
        int asked = server.requestCount("/api/rates");
        dashboard.binding.swipeRefresh.setRefreshing(true);
        ((app.poultry.ui.LatchTaskListener) listenerOf(dashboard)).onRefresh();
        // Exactly one more rates request must be made, and the spinner must have stopped, within
        // 10 s.
        assertTrue(AppDriver.runUntil(() -> server.requestCount("/api/rates") == asked + 1
                && !dashboard.binding.swipeRefresh.isRefreshing(), 10000));
        // the other product tabs
        dashboard.binding.chicksText.performClick();
        waitFor(home, "Chicks: Rs 35/piece");
        dashboard.binding.buttonText.performClick();
        assertTrue(waitFor(home, "Eggs: Rs 5.40/piece").contains("Trader tip: Rs 5.10/piece"));
        dashboard.binding.actionText.performClick(); // hatching eggs: the server holds none
        waitFor(home, "No rates for this date.");
        // in Hindi the rate text passes through the translation service
        AppPrefs.putString("SL", "hi"); // as the language screen saves the choice
        dashboard.binding.boilerText.performClick();
        // Only the rate text is translated; the maize line keeps its English text.
        assertTrue(waitFor(home, "ब्रॉयलर जीवित: Rs 102/kg").contains("Maize: Rs 22/kg"));
    }

    @Test
    public void aFourthStateIsRefusedAndAllStatesShowEveryState() {
        server.recordPaidPlan(MOBILE, "BASIC+VIP", VIP_UNTIL_2030);
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 5000);
        // The disclaimer comes first; once it is confirmed, latestDialog is the state picker.
        AppDriver.latestDialog().findViewById(R.id.btn_ok).performClick(); // the disclaimer
        Dialog picker = AppDriver.latestDialog();
        tick(picker, ANDHRA, GUJARAT, KARNATAKA);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // After three ticks, the unticked state rows are disabled; row KARNATAKA − 1 = 11 is one
        // of them.
        assertFalse(list.findViewHolderForAdapterPosition(KARNATAKA - 1).itemView.findViewById(R.id.checkBox).isEnabled());
        // The "all" row stays enabled, so a fourth tick is possible; Okay then refuses it with a
        // toast and leaves the picker open.
        tick(picker, ALL); // "all" stays enabled: a fourth box
        picker.findViewById(R.id.btn_Okay).performClick();
        assertEquals(home.getString(R.string.state_selection_limit_exceeded), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        // Clicking a ticked box unticks it, so this leaves only "all" ticked.
        tick(picker, ANDHRA, GUJARAT, KARNATAKA); // untick, leaving "all"
        picker.findViewById(R.id.btn_Okay).performClick();
        String screen = waitFor(home, "Broiler live: Rs 100/kg");
        // With "all" chosen, the screen shows Karnataka's timing next to the other states' rates.
        assertTrue(screen, screen.contains("Karnataka - 11:00 AM") && screen.contains("Rs 102/kg"));
        assertEquals("00", ids(AppPrefs.getSelectedStates()));

        // the plan icon reopens the picker (after a confirmation) with the saved choice ticked
        dashboard(home).binding.planImage.performClick();
        // The plan icon asks for a confirmation first; btnYes opens a new picker.
        AppDriver.latestDialog().findViewById(R.id.btnYes).performClick();
        RecyclerView again = AppDriver.latestDialog().findViewById(R.id.recyclerView);
        // The picker's rows are bound after it opens, so the test waits for row 0 before reading
        // its checkbox.
        AppDriver.runUntil(() -> again.findViewHolderForAdapterPosition(0) != null, 2000);
        assertTrue(((android.widget.CheckBox) again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void ratesStayLockedWithoutAnActivePlanAndVipTextNeedsBasicPlusVip() throws Exception {
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        AppDriver.runUntil(() -> false, 2000);
        // With no plan, the rates are not requested within 2 s, and the screen shows the no-data
        // text with the Basic subscription alert.
        assertEquals(0, server.requestCount("/api/rates"));
        assertTrue(AppDriver.describe(home), dashboard(home).binding.noDataText.isShown());
        assertTrue(dialogTexts().contains("text: " + home.getString(R.string.alert_subscription_text) + " (Basic)"));

        server.recordPaidPlan(MOBILE, "BASIC+VIP", "01/01/2020 10:00:00 AM"); // expired
        home = AppDriver.startLoggedIn(MOBILE);
        AppDriver.runUntil(() -> false, 2000);
        // An expired plan still leads to no rates request; the count is still zero from the start
        // of the test.
        assertEquals(0, server.requestCount("/api/rates"));

        server.recordPaidPlan(MOBILE, "BASIC", VIP_UNTIL_2030);
        // The disclaimer was confirmed during the first run, so the picker is the first dialog
        // this time.
        home = AppDriver.startLoggedIn(MOBILE); // the disclaimer showed once, on the first run
        Dialog picker = AppDriver.latestDialog();
        tick(picker, ANDHRA);
        picker.findViewById(R.id.btn_Okay).performClick();
        String screen = waitFor(home, "Broiler live: Rs 98/kg");
        assertFalse(screen, screen.contains("Farm gate tip"));
        // With only BASIC, the VIP tip is hidden and replaced by the locked text, a subscribe
        // label and a blur mask on the card's VIP text.
        assertTrue(screen, screen.contains(home.getString(R.string.msg_vip_locked_content)));
        databinding.ItemRatesBinding card = ((app.adapters.RatesAdapter.RateViewHolder)
                ((RecyclerView) dashboard(home).binding.rateRecycler).findViewHolderForAdapterPosition(0)).binding;
        assertTrue(card.tvSubscribe.isShown());
        assertTrue(card.tvVipContent.getPaint().getMaskFilter() instanceof android.graphics.BlurMaskFilter);
    }

    @Test
    public void staleSessionAndCloseIconLeadBackToMobileEntry() throws Exception {
        server.recordPaidPlan(MOBILE, "BASIC+VIP", VIP_UNTIL_2030);
        HomeActivity home = openDashboard(ANDHRA);
        waitFor(home, "Broiler live: Rs 98/kg");
        dashboard(home).binding.closeImage.performClick();
        assertTrue(home.isFinishing());
        assertTrue(AppDriver.followStartedActivity(home) instanceof PreLoginActivity);

        home = AppDriver.startLoggedIn(MOBILE);
        waitFor(home, "Broiler live: Rs 98/kg");
        // A login for the same mobile from another device makes the app's session stale; the next
        // rates request is what finds this out.
        AppDriver.post("api/login", "{\"appId\":\"APP0001\",\"mobile\":\"" + MOBILE + "\",\"deviceId\":\"other-phone\"}");
        dashboard(home).binding.fabButton.performClick(); // today again: asks the server
        // home is assigned again later, so the lambda needs this copy that does not change.
        HomeActivity stale = home;
        assertTrue(AppDriver.runUntil(() -> dialogTexts().contains("text: " + stale.getString(R.string.session_expire)), 10000));
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        assertTrue(AppDriver.followStartedActivity(home) instanceof PreLoginActivity);
    }

    @Test
    public void statesPickedOfflineShowOneNoInternetDialogThatRetryCloses() {
        server.recordPaidPlan(MOBILE, "BASIC+VIP", VIP_UNTIL_2030);
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 5000);
        AppDriver.latestDialog().findViewById(R.id.btn_ok).performClick();
        Dialog picker = AppDriver.latestDialog();
        tick(picker, ANDHRA);
        // the phone loses its network; the timings and the rates both find none
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        picker.findViewById(R.id.btn_Okay).performClick();
        AppDriver.runUntil(() -> false, 500);
        String noInternet = "text: " + home.getString(R.string.no_internet);
        // Exactly one showing dialog may carry the no-internet text, even though two requests
        // failed.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && AppDriver.visibleTexts(d.getWindow().getDecorView()).contains(noInternet)).count());
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && AppDriver.visibleTexts(d.getWindow().getDecorView()).contains(noInternet)));
    }

    /** Home after login with a paid plan: the disclaimer confirmed and the given states picked. */
    static HomeActivity openDashboard(int... states) {
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 5000);
        AppDriver.latestDialog().findViewById(R.id.btn_ok).performClick();
        Dialog picker = AppDriver.latestDialog();
        tick(picker, states);
        picker.findViewById(R.id.btn_Okay).performClick();
        return home;
    }

    /**
     * Scrolls each row into view, waits up to 2 s for its view holder, clicks its checkbox, and
     * runs the looper for 100 ms. Each click toggles the box, so ticking a row twice unticks it.
     */
    static void tick(Dialog picker, int... rows) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        for (int row : rows) {
            list.scrollToPosition(row);
            AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 2000);
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkBox).performClick();
            AppDriver.runUntil(() -> false, 100);
        }
    }

    /**
     * Throws with the screen's description when Home shows no RateDashboardFragment, so the
     * failure shows what was on screen.
     */
    static RateDashboardFragment dashboard(HomeActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RateDashboardFragment) {
                return (RateDashboardFragment) f;
            }
        }
        throw new IllegalStateException(AppDriver.describe(home));
    }

    /** Touches the middle of the shown text on the screen, as a finger would, and lets the screen move on. */
    static void touch(HomeActivity home, String text) {
        View view = AppDriver.findText(home.getWindow().getDecorView(), text);
        assertTrue(AppDriver.describe(home), view != null && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands in the middle of the view: a view at (40, 100) in the window with a size
        // of 200×60 is touched at (140, 130).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up carry the same timestamp, so the view sees a tap with no movement.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            home.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        AppDriver.runUntil(() -> false, 1500);
    }

    /** Waits until the home screen shows the text; returns what it shows. */
    static String waitFor(HomeActivity home, String text) {
        // The wait gives up after 10 s; the assert that follows then fails with the screen text as
        // its message.
        AppDriver.runUntil(() -> AppDriver.describe(home).contains(text), 10000);
        String screen = AppDriver.describe(home);
        assertTrue(screen, screen.contains(text));
        return screen;
    }

    static List<String> dialogTexts() {
        Dialog dialog = AppDriver.latestDialog();
        // Gives an empty list when no dialog has been shown.
        return dialog == null ? List.of() : AppDriver.visibleTexts(dialog.getWindow().getDecorView());
    }

    private static String ids(List<com.evvitor.poultryexpert.models.StatesForRatesModel> states) {
        StringBuilder out = new StringBuilder();
        for (com.evvitor.poultryexpert.models.StatesForRatesModel s : states) {
            // A comma goes before every id except the first, so ids 1 and 7 come out as "01,07".
            out.append(out.length() == 0 ? "" : ",").append(s.getId());
        }
        return out.toString();
    }

    private static Object listenerOf(RateDashboardFragment dashboard) {
        try {
            // Reads SwipeRefreshLayout's private mListener field, which holds the listener the
            // fragment set.
            java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return f.get(dashboard.binding.swipeRefresh);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
