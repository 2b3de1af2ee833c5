/*
 * Robolectric tests of login: from the splash to mobile entry, the OTP request and check against
 * the stub server, and the saved session that the splash uses to log in again. Each test registers
 * the user and marks the language as already chosen, so the splash goes straight to the mobile
 * entry screen. Helpers launch the splash, follow the started activities, type the mobile to reach
 * the OTP screen, and write a session straight into preferences. The tests read the OTP the server
 * sent and enter it, check the preference flags the app writes, and check which screen each path
 * leads to.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.poultry.ui.MainFragment;
import app.poultry.ui.OtpFragment;
import app.utils.AppPrefs;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5-J6: login by mobile and OTP, the saved session and its silent re-login, OTP auto-fill. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "9876543210";
    private ApiServer server;
    /**
     * The registration result; its token and recordId go into the sessions that saveSession
     * writes.
     */
    private JsonObject registered;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        server.reset();
        registered = AppDriver.register(MOBILE, "Ravi");
        // the language was chosen on an earlier run, as LanguageClickListener saves it
        AppPrefs.prefs = null;
        // The preferences are opened again on the application before the puts below, which need
        // them open.
        AppPrefs.init(RuntimeEnvironment.getApplication());
        AppPrefs.putBoolean("ILS", true);
        AppPrefs.putString("SL", "en");
    }

    @Test
    public void loginByMobileAndOtpSavesSessionAndOpensHome() {
        PreLoginActivity preLogin = startToMainScreen();
        MainFragment main = visible(preLogin, MainFragment.class);
        // an empty mobile is refused with the validation message
        main.binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        String refused = AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString();
        assertTrue(refused, refused.contains(preLogin.getString(2131886093)));
        AppDriver.latestDialog().dismiss();
        // The refused entry must leave the mobile screen in place.
        assertNotNull(visible(preLogin, MainFragment.class));

        OtpFragment otp = requestOtp(preLogin);
        assertTrue(otp.binding.mobileNoText.getText().toString().contains(MOBILE));
        // Setting the full code is expected to submit it; no verify button is pressed before
        // waiting for the screen to finish.
        otp.binding.pinView.setText(server.lastOtp(MOBILE));

        assertTrue(AppDriver.runUntil(preLogin::isFinishing, 10000));
        assertTrue(AppPrefs.getBoolean("LoggedIn"));
        assertTrue(AppPrefs.getBoolean("OtpValidatedForFirstTimeUser"));
        assertEquals(MOBILE, AppPrefs.getLoginResponse().getMobile());
        // The stored display name is expected as "Ravi Kumar", not just the first name given at
        // registration.
        assertEquals("Ravi Kumar", AppPrefs.getPref("LoggedInUserName"));
        assertHomeShows(AppDriver.followStartedActivity(preLogin));
    }

    @Test
    public void wrongOtpShowsErrorAndResendAfterCountdownSendsNewOne() {
        PreLoginActivity preLogin = startToMainScreen();
        OtpFragment otp = requestOtp(preLogin);
        // The OTP held by the fragment before the resend; the wait below checks that a new one
        // replaces it.
        String first = otp.otp;
        String sent = server.lastOtp(MOBILE);
        // The wrong code differs from the sent one in every case: "0000" is sent, so "1111" is
        // typed; otherwise "0000" is typed.
        otp.binding.pinView.setText(sent.equals("0000") ? "1111" : "0000");
        assertTrue(AppDriver.runUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).contains("text: Invalid OTP"), 10000));
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
        AppDriver.latestDialog().dismiss();

        // the verify button checks the entry: fewer than 4 digits are refused
        otp.binding.pinView.setText("12");
        otp.binding.verifyButton.performClick();
        // Only two digits, so the verify button shows the toast without calling the server.
        assertEquals(preLogin.getString(R.string.otp_invalid), ShadowToast.getTextOfLatestToast());

        // 60 s later the resend link shows; tapping it requests a new OTP
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        String resend = otp.binding.resendText.getText().toString();
        // After the countdown the resend text must equal the string looked up by this resource id.
        assertEquals(otp.getString(2131886517), resend);
        android.text.Spanned link = (android.text.Spanned) otp.binding.resendText.getText();
        // The first ClickableSpan's onClick is called directly, since performClick on a TextView
        // does not reach its spans.
        link.getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(otp.binding.resendText);
        assertTrue(AppDriver.runUntil(() -> otp.otp != null && !otp.otp.equals(first), 10000));
        otp.binding.pinView.setText(server.lastOtp(MOBILE));
        assertTrue(AppDriver.runUntil(preLogin::isFinishing, 10000));
        assertTrue(AppPrefs.getBoolean("LoggedIn"));
    }

    @Test
    public void savedSessionReloginsSilentlyAndRoutesByFlags() {
        // A valid token with OTP validated must make the splash log in silently and open Home.
        saveSession(registered.get("token").getAsString(), true);
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        assertHomeShows(AppDriver.followStartedActivity(splash));

        // logged in but the first-time OTP was never validated: back to the mobile entry
        closeDialogs();
        saveSession(registered.get("token").getAsString(), false);
        SplashActivity again = AppDriver.launch();
        assertTrue(AppDriver.runUntil(again::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(again);
        assertEquals(PreLoginActivity.class, next.getClass());
        assertNotNull(visible((FragmentActivity) next, MainFragment.class));
        // Sending the user back to mobile entry also clears the logged-in flag.
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
    }

    @Test
    public void staleSessionTokenAtReloginLeadsBackToMobileEntry() {
        // A token the server does not know must end at the mobile entry screen, after an error
        // dialog.
        saveSession("stale-token", true);
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 10000));
        // the server answers 401; the re-login callback reports it as a failed login
        String dialog = AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString();
        // The error text is looked up by numeric resource id and must appear in the dialog.
        assertTrue(dialog, dialog.contains(splash.getString(2131886085)));
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(splash);
        assertEquals(PreLoginActivity.class, next.getClass());
        assertNotNull(visible((FragmentActivity) next, MainFragment.class));
    }

    @Test
    public void retrievedSmsFillsOtpAndLogsIn() {
        PreLoginActivity preLogin = startToMainScreen();
        OtpFragment otp = requestOtp(preLogin);
        // Play services reports the SMS retriever started (it does not run here), so the app registers its receiver
        if (!AppDriver.runUntil(() -> otp.smsReceiver != null, 1000)) {
            new app.poultry.ui.SmsRetrieverRegistrar(otp).invoke(null);
        }
        Bundle extras = new Bundle();
        // The extras carry a success status and the SMS body that contains the OTP.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Poultry Expert OTP is " + server.lastOtp(MOBILE) + ". FA+9qCX9VSu");
        // Play services sends it, holding its SEND permission (here the sender is the app's own process)
        shadowOf(preLogin.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        preLogin.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        idle();
        // The receiver must copy the OTP out of the message into the pin view, which then logs in
        // as typed entry does.
        assertEquals(server.lastOtp(MOBILE), otp.binding.pinView.getText().toString());
        assertTrue(AppDriver.runUntil(preLogin::isFinishing, 10000));
        assertHomeShows(AppDriver.followStartedActivity(preLogin));
    }

    @Test
    public void phoneTurnedOnOtpScreenRecreatesItAndLoginStillWorks() {
        PreLoginActivity preLogin = startToMainScreen();
        requestOtp(preLogin);
        // the phone is turned: the system recreates the screen with its OTP fragment
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(preLogin), "controller");
        preLogin.recreate();
        idle();
        // The recreated activity replaces preLogin; the rest of the test must use this instance.
        PreLoginActivity turned = (PreLoginActivity) controller.get();
        // the screen starts over at the mobile entry; the user asks again and logs in
        OtpFragment otp = requestOtp(turned);
        otp.binding.pinView.setText(server.lastOtp(MOBILE));
        assertTrue(AppDriver.runUntil(turned::isFinishing, 10000));
        assertTrue(AppPrefs.getBoolean("LoggedIn"));
    }

    /**
     * Relies on setUp having marked the language as chosen, so the splash goes straight to
     * PreLoginActivity.
     */
    private PreLoginActivity startToMainScreen() {
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(splash);
        assertEquals(PreLoginActivity.class, next.getClass());
        return (PreLoginActivity) next;
    }

    /** Types the mobile, presses Done and waits for the OTP screen with its countdown. */
    private OtpFragment requestOtp(PreLoginActivity preLogin) {
        MainFragment main = visible(preLogin, MainFragment.class);
        main.binding.emailInput.setText(MOBILE);
        main.binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits both for the OTP fragment and for its otp field, which is set only once the
        // request has an answer.
        assertTrue(AppDriver.runUntil(() -> visible(preLogin, OtpFragment.class) != null
                && visible(preLogin, OtpFragment.class).otp != null, 10000));
        OtpFragment otp = visible(preLogin, OtpFragment.class);
        assertNotNull(server.lastOtp(MOBILE));
        // One second on the clock: a countdown from 60 then shows 59, which contains "5" as the
        // check below expects.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(otp.binding.resendText.getText().toString(), otp.binding.resendText.getText().toString().contains("5"));
        return otp;
    }

    /**
     * Writes a session straight into preferences, with no server call; the token decides whether
     * the splash's silent login succeeds.
     */
    private void saveSession(String token, boolean otpValidated) {
        LoginResponseModel model = new LoginResponseModel();
        model.setMobile(MOBILE);
        model.setFirstName("Ravi");
        model.setRecordId(registered.get("recordId").getAsString());
        model.setToken(token);
        AppPrefs.saveLoginModel(model);
        AppPrefs.putBoolean("LoggedIn", true);
        // This flag decides whether the splash goes on to Home or back to mobile entry.
        AppPrefs.putBoolean("OtpValidatedForFirstTimeUser", otpValidated);
    }

    /**
     * Lets two seconds pass, then prints the screen and any dialog so that a failure can be
     * traced, and requires a running Home screen holding at least one fragment.
     */
    private static void assertHomeShows(Activity home) {
        assertEquals(HomeActivity.class, home.getClass());
        AppDriver.runUntil(() -> false, 2000);
        System.out.println(AppDriver.describe(home));
        if (AppDriver.latestDialog() != null) {
            System.out.println("Dialog: " + AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()));
        }
        assertFalse(home.isFinishing());
        assertFalse(((FragmentActivity) home).getSupportFragmentManager().getFragments().isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T visible(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return (T) f;
            }
        }
        return null;
    }

    /** Closes what dialogs the last screens left open, before the app starts again. */
    private static void closeDialogs() {
        // The loop ends only once latestDialog no longer returns a dialog after it is dismissed.
        while (AppDriver.latestDialog() != null) {
            AppDriver.latestDialog().dismiss();
        }
    }

    /**
     * Runs the main looper's tasks that are due now, without moving the clock forward.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
