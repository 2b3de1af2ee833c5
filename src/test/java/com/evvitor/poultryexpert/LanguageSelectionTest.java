/*
 * Runs a first start from the splash screen to language selection, picks the Kannada row, and
 * checks that the choice is stored in preferences and applied to the locale. It then follows the
 * restarted splash to the mobile entry screen. Last, it clears the cached preferences and forces
 * an English configuration to act as a new process, and checks that the next launch skips
 * selection and applies the saved language again.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.poultry.ui.LanguageFragment;
import app.poultry.ui.MainFragment;
import app.utils.AppPrefs;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J4: language selection on first run, then the saved language at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    @Before
    public void startServer() {
        // Resetting the server and dropping cached preferences makes every run a first install, so
        // the language screen is shown.
        ApiServer.start().reset();
        AppPrefs.prefs = null; // a fresh process: the app opens its preferences itself
    }

    @Test
    public void pickedLanguageIsSavedAppliedAndTheAppGoesOnToMobileEntry() {
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        Activity preLogin = AppDriver.followStartedActivity(splash);
        // On a first run the splash is expected to lead to PreLoginActivity showing the language
        // list.
        assertTrue(visibleFragment(preLogin) instanceof LanguageFragment);

        RecyclerView list = preLogin.findViewById(R.id.data_list_language);
        View kannadaRow = null; // a Kannada reader looks for the name in its own script
        // getChildCount counts only the rows laid out, so the wanted row must be on screen; when
        // several match, the last one found wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textView);
            if (name.getText().toString().startsWith("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1")) {
                kannadaRow = list.getChildAt(i);
            }
        }
        // The screen description is the failure message if no row matched.
        assertNotNull(AppDriver.describe(preLogin), kannadaRow);
        kannadaRow.performClick();
        Dialog confirm = AppDriver.latestDialog();
        assertNotNull(confirm);
        // Choosing a row only opens a confirmation; the choice takes effect on continue.
        confirm.findViewById(R.id.btn_continue).performClick();
        AppDriver.runUntil(preLogin::isFinishing, 2000);

        // "ILS" marks that a language was chosen, and "SL" holds its code.
        assertTrue(AppPrefs.getBoolean("ILS"));
        assertEquals("kn", AppPrefs.getPref("SL"));
        assertEquals("kn", preLogin.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // After the choice, the pre-login screen starts the splash again instead of going straight
        // on.
        Activity restarted = AppDriver.followStartedActivity(preLogin);
        assertTrue(restarted instanceof SplashActivity);
        assertTrue(AppDriver.runUntil(restarted::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(restarted);
        System.out.println(AppDriver.describe(next));
        assertEquals(PreLoginActivity.class, next.getClass());
        assertTrue(visibleFragment(next) instanceof MainFragment);

        // the next start (a new process, default locale): the saved language is applied, no selection
        AppPrefs.prefs = null;
        // The configuration is forced back to English so that the "kn" check further down can only
        // pass if the launch applies the saved language itself.
        android.content.res.Configuration config = new android.content.res.Configuration(next.getResources().getConfiguration());
        config.setLocale(java.util.Locale.ENGLISH);
        next.getResources().updateConfiguration(config, next.getResources().getDisplayMetrics());
        SplashActivity nextStart = AppDriver.launch();
        assertTrue(AppDriver.runUntil(nextStart::isFinishing, 10000));
        Activity shown = AppDriver.followStartedActivity(nextStart);
        assertTrue(AppDriver.describe(shown), visibleFragment(shown) instanceof MainFragment);
        assertEquals("kn", shown.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Returns the first visible fragment, or null; with null, the instanceof checks that use it
     * fail.
     */
    private static Fragment visibleFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
