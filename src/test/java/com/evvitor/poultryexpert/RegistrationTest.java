/*
 * Drives the app under Robolectric from the splash screen through mobile entry, OTP entry and the
 * registration form, then checks what the ApiServer, the Firebase database and AppPrefs hold.
 * setUp resets the server, empties the node_all_Users node and re-creates AppPrefs, so no record
 * carries over from one test to the next. The helpers run in a fixed order: startAndEnterMobile
 * yields the OTP screen, openRegistrationForm turns it into the form, fill and tapRegister submit
 * it, and registerFromStart runs the whole path up to the request for HomeActivity. Every wait
 * goes through AppDriver.runUntil, which polls a condition within a budget in milliseconds.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.poultry.ui.MainFragment;
import app.poultry.ui.OtpFragment;
import app.poultry.ui.OtpVerificationFragment;
import app.utils.AppPrefs;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7 registration of an unknown mobile, J26 its chat user record, J27 the greeting saved after login. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * The mobile that every test registers; server.user and the Firebase path are both keyed by
     * it.
     */
    private static final String MOBILE = "9876543210";
    private ApiServer server;

    @Before
    public void setUp() {
        // start() hands back the server; reset() then clears users and OTPs left by an earlier
        // test in the same run.
        server = ApiServer.start();
        server.reset();
        // The chat user registry is cleared so the registry test reads only the record this test
        // writes.
        FirebaseDatabase.getInstance().getReference("node_all_Users").removeValue();
        // Nulling the static prefs before init makes AppPrefs bind to this test's application
        // instead of keeping a previous test's store.
        AppPrefs.prefs = null;
        AppPrefs.init(RuntimeEnvironment.getApplication());
        // ILS and SL are preset so the start path lands on the mobile entry screen, which
        // startAndEnterMobile expects, rather than a screen it does not drive.
        AppPrefs.putBoolean("ILS", true);
        AppPrefs.putString("SL", "en");
    }

    @Test
    public void unknownMobileRegistersAndReachesHome() {
        // registerFromStart returns the pre-login screen, and followStartedActivity turns the Home
        // intent it already peeked at into the running activity.
        Activity home = AppDriver.followStartedActivity(registerFromStart());
        assertNotNull(home);
        System.out.println(AppDriver.describe(home));
        assertEquals(HomeActivity.class, home.getClass());
        JsonObject user = server.user(MOBILE);
        assertEquals("Asha", user.get("firstName").getAsString());
        // Spinner positions 1 and 12, passed to fill, reach the server as the codes "01" and "12".
        assertEquals("01", user.get("occupation").getAsString());
        assertEquals("12", user.get("state").getAsString());
        assertEquals("560001", user.get("pincode").getAsString());
    }

    @Test
    public void invalidFieldsAreRefusedWithTheirMessages() {
        // Each invalid submission below is followed by tapDialogContinue, because the next fill
        // and tap need the error dialog gone.
        OtpVerificationFragment form = openRegistrationForm(startAndEnterMobile());
        fill(form, "", "Rao", "560001", 1, 12);
        tapRegister(form);
        assertTrue(texts(AppDriver.latestDialog()).contains(form.getString(R.string.first_name_title)));
        tapDialogContinue();
        // Only the pincode is wrong here, so the dialog must name the pincode and not the first
        // name.
        fill(form, "Asha", "Rao", "056000", 1, 12);
        tapRegister(form);
        // The dialog's texts double as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(texts(AppDriver.latestDialog()).toString(), texts(AppDriver.latestDialog()).contains(form.getString(R.string.invalid_pincode)));
        tapDialogContinue();
        // Occupation position 0 is submitted, and the form answers with the empty-occupation
        // message.
        fill(form, "Asha", "Rao", "560001", 0, 12);
        tapRegister(form);
        assertTrue(texts(AppDriver.latestDialog()).contains(form.getString(R.string.empty_occupation_title)));
        tapDialogContinue();
        // None of the three refused submissions may have created the user.
        assertNull(server.user(MOBILE));
    }

    @Test
    public void registeredUserIsWrittenToTheChatUserRegistry() {
        registerFromStart();
        // A one-element array lets the lambda store the snapshot, since a lambda can only capture
        // effectively final locals.
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference("node_all_Users/" + MOBILE).get()
                .addOnSuccessListener(snapshot -> read[0] = snapshot);
        // The listener fires on a later looper pass, so the test polls for up to 5 s instead of
        // reading at once.
        assertTrue(AppDriver.runUntil(() -> read[0] != null, 5000));
        assertEquals(MOBILE, read[0].child("userID").getValue());
        // Typing "Asha" and "Rao" is stored as "ASHA RAO": both names are joined with a space and
        // upper-cased.
        assertEquals("ASHA RAO", read[0].child("name").getValue());
        // The registry's recordId has to equal the one the server gave the new user, which ties
        // the chat record to the account.
        assertEquals(server.user(MOBILE).get("recordId").getAsString(), read[0].child("recordId").getValue());
    }

    @Test
    public void greetingFromTheCommonCallIsSavedAfterLogin() {
        // The greeting includes a space, '&' and '!', so a value that went through URL encoding
        // would differ from it until decoded.
        server.greeting = "Namaste & welcome!";
        registerFromStart();
        // The greeting shows up some time after login, so the test waits for the key to hold
        // something.
        assertTrue(AppDriver.runUntil(() -> !AppPrefs.getString("ConsolationGreetingMsg").isEmpty(), 5000));
        assertEquals("Namaste & welcome!", URLDecoder.decode(AppPrefs.getString("ConsolationGreetingMsg"), StandardCharsets.UTF_8));
    }

    /** Registers MOBILE from the launcher; returns the pre-login screen once it has asked for Home. */
    private Activity registerFromStart() {
        // pre is captured before registering, because the form's activity is the one that must
        // finish and start Home.
        OtpVerificationFragment form = openRegistrationForm(startAndEnterMobile());
        FragmentActivity pre = form.requireActivity();
        fill(form, "Asha", "Rao", "560001", 1, 12);
        tapRegister(form);
        // The server's success answer comes back asynchronously, so the test waits up to 10 s for
        // the registered-message dialog.
        assertTrue(AppDriver.runUntil(() -> texts(AppDriver.latestDialog())
                .contains(form.getString(R.string.msg_your_mobile_num_registered)), 10000));
        tapDialogContinue();
        // Continue on that dialog makes the pre-login screen finish; the test waits for that
        // before looking at what it started.
        assertTrue(AppDriver.runUntil(pre::isFinishing, 10000));
        // peekNextStartedActivity leaves the intent queued, so a caller's followStartedActivity
        // can still consume it.
        Intent next = shadowOf(pre.getApplication()).peekNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return pre;
    }

    /** From the launcher to the OTP screen of MOBILE; returns it once the OTP has been "sent". */
    private OtpFragment startAndEnterMobile() {
        // The splash finishes by itself once its start-up checks pass, which setUp's preset
        // preferences allow.
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        // The cast is needed because visible() reads the support fragment manager, which only a
        // FragmentActivity has.
        FragmentActivity pre = (FragmentActivity) AppDriver.followStartedActivity(splash);
        MainFragment main = visible(pre, MainFragment.class);
        // The phone number goes into emailInput; the IME Done action on the next line submits it
        // without a button tap.
        main.binding.emailInput.setText(MOBILE);
        main.binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the app holds the OTP's id once the generate answer has reached it (the server logs the OTP before)
        assertTrue(AppDriver.runUntil(() -> visible(pre, OtpFragment.class) != null && visible(pre, OtpFragment.class).otp != null
                && server.lastOtp(MOBILE) != null, 10000));
        // Looked up again after the wait, since the OtpFragment instance is replaced only once the
        // generate answer arrives.
        return visible(pre, OtpFragment.class);
    }

    /** Types the OTP; the unknown mobile's login answers REG000 and the dialog leads to the form. */
    private OtpVerificationFragment openRegistrationForm(OtpFragment otp) {
        FragmentActivity pre = otp.requireActivity();
        // The OTP is taken from the server's log, so the app's own verification of it runs
        // unchanged.
        otp.binding.pinView.setText(server.lastOtp(MOBILE));
        assertTrue(AppDriver.runUntil(() -> AppDriver.latestDialog() != null
                && texts(AppDriver.latestDialog()).contains(pre.getString(R.string.otp_verification_message)), 10000));
        tapDialogContinue();
        assertTrue(AppDriver.runUntil(() -> visible(pre, OtpVerificationFragment.class) != null, 5000));
        OtpVerificationFragment form = visible(pre, OtpVerificationFragment.class);
        // The form arrives filled with the verified mobile, and the field is disabled so it cannot
        // be edited.
        assertEquals(MOBILE, form.binding.mobileEditText.getText().toString());
        assertFalse(form.binding.mobileEditText.isEnabled());
        return form;
    }

    private static void fill(OtpVerificationFragment form, String first, String last, String pincode, int occupation, int state) {
        // Empty strings are set as well, so a value from an earlier fill on the same form is
        // cleared.
        form.binding.firstNameInput.setText(first);
        form.binding.lastNameInput.setText(last);
        form.binding.pincodeInput.setText(pincode);
        form.binding.countrySpinner.setSelection(occupation);
        form.binding.stateSpinner.setSelection(state);
        // The condition never holds, so the call only lets 200 ms pass, giving the spinner
        // selections time to be applied before a tap.
        AppDriver.runUntil(() -> false, 200);
    }

    private static void tapRegister(OtpVerificationFragment form) {
        // performClick runs the button's listener directly, without the touch handling a user's
        // tap would go through.
        form.binding.registerButton.performClick();
        // The wait result is not checked; callers assert on the dialog's text instead.
        AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 2000);
    }

    private static void tapDialogContinue() {
        // Precondition: a dialog must be showing, or latestDialog() is null and this throws.
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        AppDriver.runUntil(() -> false, 200);
    }

    private static java.util.List<String> texts(Dialog dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A null dialog yields an empty list, so polling conditions can call texts() before any
        // dialog exists without throwing.
        if (dialog != null) {
            for (String line : AppDriver.visibleTexts(dialog.getWindow().getDecorView())) {
                // Each line looks like "text: Asha"; indexOf(':') is 4, and +2 skips the colon and
                // the space, leaving "Asha".
                out.add(line.substring(line.indexOf(':') + 2));
            }
        }
        return out;
    }

    private static <T extends Fragment> T visible(FragmentActivity activity, Class<T> cls) {
        // Only fragments of the activity's own manager are searched, not child fragments nested
        // inside them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Both checks are needed: a fragment can still be attached while hidden or on its way
            // out.
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        // null means no visible fragment of that type yet, which the callers' runUntil conditions
        // poll for.
        return null;
    }
}
