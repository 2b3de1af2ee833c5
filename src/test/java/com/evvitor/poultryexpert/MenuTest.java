/*
 * Robolectric tests that drive the logged-in home screen's menu tab and the pre-login support
 * buttons against a stub API server. Before each test, setUp starts and resets the server and
 * registers one user. Most tests then call openMenu to log in, clear any dashboard prompt and
 * select the menu tab. They use tap to find a view by its visible text and click it or its nearest
 * clickable ancestor. The shown helper reads whichever fragment fills the fragment container,
 * which is how each step checks where it landed. The main looper is idled after each click so that
 * fragment transactions and dialogs settle before the asserts. The PostRecordingWebView shadow is
 * installed for the whole class through Config, so the web page test can read what postUrl was
 * given.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import app.navigation.FragmentNavigator;
import app.poultry.ui.AboutFragment;
import app.poultry.ui.ChangePasswordFragment;
import app.poultry.ui.ContactFragment;
import app.poultry.ui.FaqFragment;
import app.poultry.ui.LanguageFragment;
import app.poultry.ui.MainFragment;
import app.poultry.ui.MenuFragment;
import app.poultry.ui.PlanPaymentFragment;
import app.poultry.ui.PrivacyPolicyFragment;
import app.poultry.ui.ProfileFragment;
import app.poultry.ui.ProfileDetailsFragment;
import app.poultry.ui.SettingsListFragment;
import app.poultry.ui.SupportFragment;
import app.poultry.ui.ToolbarFragment;
import app.utils.AppPrefs;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20-J22, J29, J30 and J4 from the menu: the home screen's menu tab, its screens, and the pre-login support buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuTest.PostRecordingWebView.class)
public class MenuTest {
    /**
     * The one mobile number every test registers and logs in with; the server's user record is
     * looked up by it.
     */
    private static final String MOBILE = "9876500011";
    /**
     * Stub backend that the app under test talks to, started and reset anew in each setUp.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // Reset after start so no user, plan or request count carries over from an earlier test;
        // register relies on that clean state.
        server.reset();
        AppDriver.register(MOBILE, "Ravi");
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndBackReturns() {
        // A paid plan with a far-off expiry, so the plan payment screen has a plan to show.
        server.recordPaidPlan(MOBILE, "BASIC", "12/31/2099 11:00:00 PM");
        HomeActivity home = openMenu();
        // entries and screens are parallel arrays: the label at index i must open the fragment
        // class at index i, so a new menu entry needs both arrays extended at the same position.
        int[] entries = {R.string.planpayment, R.string.settings, R.string.contactus, R.string.frequentlyaskedquestion,
                R.string.termsandconditions, R.string.profile, R.string.support, R.string.toolbar};
        Class<?>[] screens = {PlanPaymentFragment.class, SettingsListFragment.class, ContactFragment.class, FaqFragment.class,
                AboutFragment.class, ProfileFragment.class, SupportFragment.class, ToolbarFragment.class};
        for (int i = 0; i < entries.length; i++) {
            tap(home, home.getString(entries[i]));
            // describe(home) is the failure message, so a wrong screen reports what was actually
            // showing.
            assertEquals(AppDriver.describe(home), screens[i], shown(home).getClass());
            // Back must pop the entry's screen; idling runs the pop before the menu is checked
            // again.
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(home) instanceof MenuFragment);
        }
        // a regular user (isFreeForAll "N") has the subscription entry; it switches to the subscription tab
        tap(home, home.getString(R.string.title_subscription));
        assertEquals(ui.SubscriptionFragment.class, shown(home).getClass());

        // Changes only the server's user record; openMenu logs in again so the new flag reaches
        // the app.
        server.user(MOBILE).addProperty("isFreeForAll", "Y"); // free for all: no subscription entry
        home = openMenu();
        // visibleTexts reports each text as "text: " plus the string, so the check builds the same
        // form.
        assertFalse(texts(home).contains("text: " + home.getString(R.string.title_subscription)));
    }

    @Test
    public void languageIsChosenFromSettings() {
        HomeActivity home = openMenu();
        tap(home, home.getString(R.string.settings));
        tap(home, home.getString(2131887091));
        assertTrue(shown(home) instanceof LanguageFragment);
        tap(home, "English");
        // Picking a language opens a confirm dialog, and only its continue button stores the
        // choice.
        AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen language is stored under SL as its code, here en for English.
        assertEquals("en", AppPrefs.getPref("SL"));
    }

    @Test
    public void profilePictureIsCroppedOvalShownSavedAndRemoved() throws Exception {
        HomeActivity home = openMenu();
        MenuFragment menu = (MenuFragment) shown(home);
        menu.binding.profileImage.performClick(); // the picture: gallery only, oval crop
        // The click starts the cropper activity, so the crop options are read from the bundle in
        // that intent.
        Intent crop = shadowOf(home).getNextStartedActivity();
        com.canhub.cropper.CropImageOptions options = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
                .getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        assertEquals(com.canhub.cropper.CropImageView.CropShape.OVAL, options.cropShape);
        assertTrue(options.imageSourceIncludeGallery);
        assertFalse(options.imageSourceIncludeCamera);

        // the cropper hands back the cropped file, as its activity does
        java.io.File file = new java.io.File(home.getCacheDir(), "cropped.jpg");
        // Writes a small real JPEG so the path stored later points at a non-empty file, which the
        // length check relies on.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.net.Uri uri = android.net.Uri.fromFile(file);
        // Packs the file as the cropper's result extra, with the same URI for the original and
        // cropped image and a full 40 by 40 crop rectangle.
        Intent data = new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                new com.canhub.cropper.CropImage.ActivityResult(uri, uri, null, new float[8],
                        new android.graphics.Rect(0, 0, 40, 40), 0, new android.graphics.Rect(0, 0, 40, 40), 1));
        // Delivers the result for the crop intent to home, as if the cropper activity had finished
        // with RESULT_OK.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new java.io.File(AppPrefs.getPref("profileImage")).length() > 0); // the cropper's file, saved
        assertNotNull(menu.binding.profileImage.getDrawable());
        // the menu shows the saved picture when it opens again
        ((BottomNavigation) home.binding.target).setSelectedIndex(0, true);
        ((BottomNavigation) home.binding.target).setSelectedIndex(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because switching tabs may put a new menu fragment on screen, whose
        // picture can only come from the saved path.
        menu = (MenuFragment) shown(home);
        assertNotNull(menu.binding.profileImage.getDrawable());

        menu.binding.profileImage.performLongClick(); // the picture's options: remove
        // Remove asks again in a second dialog, so latestDialog is read afresh for its button.
        AppDriver.latestDialog().findViewById(R.id.removeOption).performClick();
        AppDriver.latestDialog().findViewById(R.id.btnRemovePhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty stored path is what marks that there is no picture.
        assertEquals("", AppPrefs.getPref("profileImage"));
        // The placeholder drawable takes the picture's place, checked by the resource it was
        // created from.
        assertEquals(R.drawable.default_profile_image, shadowOf(menu.binding.profileImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void profileShowsSavedDetailsAndPlan() {
        // The plan name and expiry recorded here are what the profile must show back, with the
        // expiry as day-month-year.
        server.recordPaidPlan(MOBILE, "BASIC+VIP", "12/31/2099 11:00:00 PM");
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        // nothing in the app opens the populated profile: put it on screen as the menu opens its screens
        FragmentNavigator.navigate(home.getSupportFragmentManager(), new ProfileDetailsFragment(), null);
        shadowOf(Looper.getMainLooper()).idle();
        String screen = AppDriver.describe(home);
        // Each value only has to appear somewhere in the screen's description; name, pin code and
        // phone come from the registered user.
        for (String shown : new String[]{"Ravi Kumar", MOBILE, "560001", "BASIC+VIP", "Expires on 31-12-2099", "Active"}) {
            assertTrue(screen, screen.contains(shown));
        }
    }

    @Test
    public void changePasswordRefusesMismatchedNewPasswords() {
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        // nothing in the app opens it: put it on screen as the menu opens its screens
        FragmentNavigator.navigate(home.getSupportFragmentManager(), new ChangePasswordFragment(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ChangePasswordFragment form = (ChangePasswordFragment) shown(home);
        ((TextView) form.binding.oldPasswordInput).setText("Old@12345");
        ((TextView) form.binding.newPasswordInput).setText("New@12345");
        ((TextView) form.binding.confirmPasswordInput).setText("New@54321");
        ((View) form.binding.saveButton).performClick();
        // The mismatch is reported in a dialog, so the check reads the dialog window's texts
        // rather than the screen's.
        String dialog = AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString();
        assertTrue(dialog, dialog.contains(home.getString(2131886336)));
    }

    @Test
    public void infoScreensAndTheirLinks() {
        HomeActivity home = openMenu();
        tap(home, home.getString(R.string.frequentlyaskedquestion));
        View answer = AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.ans_1));
        // The answer must start hidden or absent, so that the tap on the question is what reveals
        // it.
        assertTrue(answer == null || answer.getVisibility() != View.VISIBLE);
        tap(home, home.getString(R.string.que_1));
        assertTrue(texts(home).contains("text: " + home.getString(R.string.ans_1)));

        // Back from the FAQ returns to the menu, where the contact entry is tapped next.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(home, home.getString(R.string.contactus));
        // links and rows are parallel arrays: the row at index i must start an intent whose
        // decoded URI contains link i, and the messaging row is matched by its package, which
        // toUri also writes.
        String[] links = {"tel:5550100000", "mailto:support@app.example", "com.whatsapp",
                "https://www.facebook.com/profile.php?id=100000000000000", "https://www.livestock-app.example"};
        int[] rows = {R.string.contact_call, R.string.contact_email, R.string.contact_whatsapp,
                R.string.contact_facebook, R.string.contact_website};
        for (int i = 0; i < links.length; i++) {
            tap(home, home.getString(rows[i]));
            Intent started = shadowOf(home).getNextStartedActivity();
            // toUri escapes characters, so it is decoded before the substring check.
            assertTrue(links[i] + " " + started, android.net.Uri.decode(started.toUri(0)).contains(links[i]));
        }
        // with the Facebook app installed, its own link opens
        PackageInfo facebook = new PackageInfo();
        // Installing this package makes the social row open the app's own link scheme instead of
        // the web address.
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        shadowOf(home.getPackageManager()).installPackage(facebook);
        tap(home, home.getString(R.string.contact_facebook));
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("fb://facewebmodal/f?href="));

        // the "why" link of the message dialog (shown on the rates tab) opens the FAQ on the menu tab
        ((BottomNavigation) home.binding.target).setSelectedIndex(0, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The message dialog is shown directly; its why link must switch to the menu tab and open
        // the FAQ there.
        app.utils.DialogHelper.showMessageDialog(home, home.getString(R.string.thank_you), "Paid", R.drawable.alert, "OK", null);
        AppDriver.latestDialog().findViewById(R.id.txt_why).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.describe(home), shown(home) instanceof FaqFragment);

        FragmentNavigator.navigate(home.getSupportFragmentManager(), new PrivacyPolicyFragment(), null); // nothing opens it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://vendor.example/PrivacyPolicy.html",
                shadowOf((WebView) home.findViewById(2131362643)).getLastLoadedUrl());

        // the web page activity (nothing starts it): one POST of the given data, no data-less GET before it
        Intent page = new Intent(home, WebViewActivity.class).putExtra("WEBURL", "http://127.0.0.1:8089/page")
                .putExtra("activityTitle", "Page").putExtra("keyPostData", "a=1&b");
        // setup takes the activity through create, start and resume, so the post has happened by
        // the time it returns.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("Page", web.getSupportActionBar().getTitle());
        // No plain load was recorded, so the page was fetched only by the post.
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("http://127.0.0.1:8089/page", ((PostRecordingWebView) shadowOf(web.webView)).postedTo);
        // The extra is URL-encoded and sent as the value of a data field: a=1&b becomes
        // data=a%3D1%26b.
        assertEquals("data=a%3D1%26b", new String(((PostRecordingWebView) shadowOf(web.webView)).posted));
    }

    @Test
    public void logoutFromMenuClearsSessionAndOpensMobileEntry() {
        HomeActivity home = openMenu();
        tap(home, home.getString(R.string.logout));
        // Logout clears the logged-in flag and finishes home before it starts the pre-login
        // screen.
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
        assertTrue(home.isFinishing());
        // Builds the activity that home started, so its fragment can be checked.
        Activity next = AppDriver.followStartedActivity(home);
        assertTrue(next instanceof PreLoginActivity);
        assertTrue(shown((FragmentActivity) next) instanceof MainFragment);
    }

    @Test
    public void preLoginSupportButtons() {
        Activity splash = AppDriver.launch();
        AppPrefs.putBoolean("ILS", true); // the language was chosen on an earlier run
        // Waits for the splash to finish, bounded by runUntil's limit.
        AppDriver.runUntil(splash::isFinishing, 10000);
        FragmentActivity preLogin = (FragmentActivity) AppDriver.followStartedActivity(splash);
        // The language screen may still come first; choosing English and continuing reaches the
        // main fragment either way.
        if (shown(preLogin) instanceof LanguageFragment) {
            tap(preLogin, "English");
            AppDriver.latestDialog().findViewById(R.id.btn_continue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainFragment main = (MainFragment) shown(preLogin);
        main.binding.callButton.performClick();
        // Each click starts one intent, popped in click order, so the order of the clicks must
        // match the order of these checks.
        assertEquals("tel:5550100100", shadowOf(preLogin).getNextStartedActivity().getDataString());
        main.binding.sendEmailButton.performClick();
        assertEquals("support@mail.example", shadowOf(preLogin).getNextStartedActivity().getData().getSchemeSpecificPart());
        main.binding.chatButton.performClick();
        assertEquals("com.whatsapp", shadowOf(preLogin).getNextStartedActivity().getPackage());
        main.binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu button only has to open some dialog; the screen's texts are the failure
        // message.
        assertTrue(texts(preLogin).toString(), AppDriver.latestDialog() != null);
        main.binding.supportButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(preLogin) instanceof ContactFragment);
    }

    /**
     * Logs in afresh and brings up the menu tab; resetting the dialog shadow first means
     * latestDialog can only return a dialog shown by this login.
     */
    private HomeActivity openMenu() {
        org.robolectric.shadows.ShadowDialog.reset();
        HomeActivity home = AppDriver.startLoggedIn(MOBILE);
        if (AppDriver.latestDialog() != null) {
            AppDriver.latestDialog().dismiss(); // the dashboard's subscription prompt for a user without a plan
        }
        ((BottomNavigation) home.binding.target).setSelectedIndex(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.describe(home), shown(home) instanceof MenuFragment);
        return home;
    }

    /**
     * The fragment in the container that every navigation in these tests replaces, or null if it
     * is empty.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * The window's visible texts as a list, with entries of the form "text: " plus the string, as
     * the contains checks expect.
     */
    private static java.util.List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps the visible row or button that shows the text, as the user would. */
    private static void tap(Activity activity, String text) {
        View view = AppDriver.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown: " + AppDriver.describe(activity), view);
        // The text usually sits in a child view of a row, so the loop climbs to the first ancestor
        // with a click listener; if none has one, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the navigation or dialog that the click posted run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's WebView, also keeping the body of postUrl (which it does not record). */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Body and URL of the latest postUrl call, null until a post happens; each later post
         * overwrites both.
         */
        byte[] posted;
        String postedTo;

        /**
         * Records the arguments and does nothing else, so getLastLoadedUrl stays null after a
         * post.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            posted = postData;
            postedTo = url;
        }
    }
}
