/*
 * Robolectric tests that drive the home screen end to end against a stub API server, each starting
 * from a user registered with a paid plan recorded in setUp. RatesTest and AppDriver do the shared
 * work: they open the dashboard, wait for a rate line, pump the main looper and read dialogs and
 * toasts. Assertions go through view bindings, the intents that shadows record, preferences and
 * server request counts. Some tests change global state (AppConfig.timerDelaySeconds,
 * AppPrefs.prefs, Settings.Global); only the timer is put back afterwards, in a finally block.
 */
package com.evvitor.poultryexpert;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.UserManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.adapters.RatesAdapter;
import app.config.AppConfig;
import app.poultry.ui.RateCategoryFragment;
import app.utils.AppPrefs;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;
import stubs.server.ApiServer;

import static com.evvitor.poultryexpert.RatesTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11, J12, J19, J25, J31 and the J2 re-check: the rest of the home screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The stub server, started and reset before every test; the splash test reads its request
     * count for the version endpoint.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // Reset runs before the registration and plan below, so those writes are what each test
        // starts from.
        server.reset();
        AppDriver.register(MOBILE, "Ravi");
        server.recordPaidPlan(MOBILE, "BASIC+VIP", RatesTest.VIP_UNTIL_2030);
    }

    @Test
    public void screenshotIsSharedAndTheRateImageOpensSavesAndShares() {
        HomeActivity home = RatesTest.openDashboard(RatesTest.ANDHRA);
        RatesTest.waitFor(home, "Broiler live: Rs 98/kg");
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the wait
        // for the rate text above must come first.
        RatesAdapter.RateViewHolder row = (RatesAdapter.RateViewHolder) ((RecyclerView)
                RatesTest.dashboard(home).binding.rateRecycler).findViewHolderForAdapterPosition(0);
        row.binding.tvWhatsApp.performClick();
        // The shadow hands back recorded intents one by one, so this is the share started by the
        // click just above.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri png = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evvitor.poultryexpert.fileprovider", png.getAuthority());
        // The file provider URI must point at a screenshot file whose name carries this prefix.
        assertTrue(png.getPath().contains("poultryExpertScreenShot_"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.evvitor.poultryexpert"));

        // Tapping the rate image opens the image viewer activity, which is followed here to get
        // its instance.
        row.binding.imageView.performClick();
        ViewChatImageAcitivity viewer = (ViewChatImageAcitivity) AppDriver.followStartedActivity(home);
        assertNotNull(viewer.imageBitmap); // the rate image with the logo drawn over it
        viewer.getBinding().ivFileDownload.performClick();
        assertEquals(viewer.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
        // This click is expected to start a chooser, not to go back; the SEND intent is wrapped
        // inside it as EXTRA_INTENT.
        viewer.getBinding().llBackContainer.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateCategoryIsChosenFromSettingsAndSaved() {
        HomeActivity home = RatesTest.openDashboard(RatesTest.ANDHRA);
        RatesTest.waitFor(home, "Broiler live: Rs 98/kg");
        // The settings list opens from registerImage, and the category screen is its second row
        // (adapter position 1).
        RatesTest.dashboard(home).binding.registerImage.performClick(); // settings
        AppDriver.runUntil(() -> AppDriver.describe(home).contains("Fragment: SettingsListFragment"), 3000);
        RecyclerView items = home.findViewById(R.id.data_list);
        items.findViewHolderForAdapterPosition(1).itemView.performClick(); // "Mark Sale"
        AppDriver.runUntil(() -> AppDriver.describe(home).contains("Fragment: RateCategoryFragment"), 3000);
        RateCategoryFragment screen = category(home);
        // Submitting with no radio button chosen must only give the empty-choice toast and leave
        // the screen open.
        screen.binding.btnSubmit.performClick(); // nothing chosen
        assertEquals(home.getString(R.string.rate_category_value_empty_err), ShadowToast.getTextOfLatestToast());
        screen.binding.rdbFlagE.performClick();
        screen.binding.btnSubmit.performClick();
        assertTrue(RatesTest.dialogTexts().contains("text: " + home.getString(R.string.feed_saved_msg)));
        // Choosing rdbFlagE stores the single letter "E" under this preference key.
        assertEquals("E", AppPrefs.getString("RateCategoryPreferenceFlag"));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        // The condition is never true, so the call only lets 500 ms pass for the fragment to be
        // popped after continue.
        AppDriver.runUntil(() -> false, 500);
        assertFalse(AppDriver.describe(home).contains("Fragment: RateCategoryFragment"));
    }

    @Test
    public void inactivityPromptLeadsToTheSubscriptionTab() {
        // The static delay is saved and set to one second so the inactivity prompt shows within
        // the 5000 ms wait; the finally block restores it, since later tests share the field.
        long delay = AppConfig.timerDelaySeconds;
        AppConfig.timerDelaySeconds = 1;
        try {
            HomeActivity home = AppDriver.startLoggedIn(MOBILE);
            assertTrue(AppDriver.runUntil(() -> home.loadingDialog != null && home.loadingDialog.isShowing(), 5000));
            assertEquals(home.getString(R.string.alert_subscription_text),
                    ((TextView) home.loadingDialog.findViewById(R.id.tv_subscription_error_msg)).getText().toString());
            // Continue on the subscription prompt must switch the home screen to the subscription
            // fragment.
            home.loadingDialog.findViewById(R.id.btnContinue).performClick();
            assertTrue(AppDriver.runUntil(() -> AppDriver.describe(home).contains("Fragment: SubscriptionFragment"), 5000));
        } finally {
            AppConfig.timerDelaySeconds = delay;
        }
    }

    @Test
    public void withoutThePlayStoreNoUpdateIsOfferedAndBackFromATabReturnsToRatesThenLeaves() {
        HomeActivity home = RatesTest.openDashboard(RatesTest.ANDHRA);
        RatesTest.waitFor(home, "Broiler live: Rs 98/kg");
        // One second is given for the review request to settle before checking that no review info
        // arrived.
        AppDriver.runUntil(() -> false, 1000);
        assertNull(home.reviewInfo); // the review service is not there
        home.onBackPressed();
        ((BottomNavigation) home.binding.target).setSelectedIndex(3, true); // the menu tab
        // Time passes so the tab switch takes effect before the back press is tested.
        AppDriver.runUntil(() -> false, 500);
        home.onBackPressed(); // back to the rates tab
        AppDriver.runUntil(() -> false, 500);
        // A back press from another tab must only return to the rates tab, not finish the
        // activity.
        assertFalse(home.isFinishing());
        assertTrue(AppDriver.describe(home).contains("Fragment: RateDashboardFragment"));
        home.onBackPressed(); // back at the rates tab leaves the app, with no review to show
        assertTrue(home.isFinishing());
    }

    @Test
    public void theLastKnownLocationIsKeptWhenAllowed() {
        // Two home screens are started in turn: the first without the location permission and the
        // second after it is granted.
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity denied = AppDriver.startLoggedIn(MOBILE);
        // With no permission the lookup still counts as resolved, but no location is kept.
        assertTrue(denied.locationResolved);
        assertNull(denied.lastLocation);

        // The permission is granted on the application shadow before the second start, which is
        // when the home screen reads it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // The shadow location manager takes this fix as the GPS provider's last known location,
        // which the second home screen picks up.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix);
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        assertTrue(home.locationResolved);
        // A tolerance of 1e-6 degrees allows for float rounding of the stored coordinates.
        assertEquals(12.97, home.lastLocation.getLatitude(), 1e-6);
        assertEquals(77.59, home.lastLocation.getLongitude(), 1e-6);
    }

    @Test
    public void backFromDeveloperSettingsTheSplashChecksAgainAndGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Dropping the cached preferences makes the splash behave as on a first run.
        AppPrefs.prefs = null; // a new install
        // With developer options on and an admin user, the splash must set shouldCheckDevice and
        // show its warning dialog.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        shadowOf((UserManager) app.getSystemService(UserManager.class)).setIsAdminUser(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertTrue(AppDriver.runUntil(() -> splash.shouldCheckDevice, 10000));
        AppDriver.latestDialog().findViewById(R.id.btnYes).performClick(); // Settings
        // The Settings button must open the developer options screen by this action string.
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        // Pausing and stopping stands in for leaving to the settings screen; the option is turned
        // off while stopped so that the check on resume sees it off.
        controller.pause().stop();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        controller.restart().resume(); // back from the settings
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 3000);
        AppDriver.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // the notification permission
        AppDriver.answerPermissions(splash, true);
        // The failure message carries the screen, the dialogs and the version request count, so a
        // timeout shows where the splash stopped.
        assertTrue(AppDriver.describe(splash) + RatesTest.dialogTexts() + server.requestCount("/api/version"),
                AppDriver.runUntil(splash::isFinishing, 10000));
        // Exactly one version request: the check on return must not trigger a second one.
        assertEquals(1, server.requestCount("/api/version"));
    }

    /**
     * Returns the first RateCategoryFragment in the manager; with none, the exception message
     * describes the screen so the failure shows what was open.
     */
    private static RateCategoryFragment category(HomeActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RateCategoryFragment) {
                return (RateCategoryFragment) f;
            }
        }
        throw new IllegalStateException(AppDriver.describe(home));
    }
}
