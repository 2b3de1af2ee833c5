package com.evvitor.poultryexpert;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app in Robolectric as a user would: launches, waits for the screen, follows started activities. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper (and its clock) until the condition holds or the timeout passes. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time, while each pass moves the looper's clock by 50 ms, so
        // the app may see more time pass than the test waits.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Real sleep lets background threads (network, database) post their results to the
                // main looper before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller; false reports the condition as not
                // reached.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check, so a condition that became true during the final sleep still counts.
        return condition.getAsBoolean();
    }

    /** Starts the activity that the given one asked to start, as the system would. */
    public static Activity followStartedActivity(Activity from) {
        Application app = from.getApplication();
        // Starts made through the application context are queued on the application; the
        // activity's own queue is checked only when that is empty.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The intent is passed on so the new activity's getIntent() holds its extras; setup()
            // runs create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            // Runs what the new activity posted while starting, so the caller sees a settled
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog on top, as the user sees it (null when none shows). */
    public static android.app.Dialog latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog stays known after it is dismissed, so only a showing one counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog on top. */
    public static void tapDialogButton(int which) {
        android.app.Dialog dialog = latestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            throw new IllegalStateException("no alert dialog shows: " + dialog);
        }
        // Runs what the click handler posted, such as a permission prompt or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the system's permission prompt of the activity as the user would (allow or deny). */
    public static void answerPermissions(Activity activity, boolean allow) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("no permission prompt shows");
        }
        // New int arrays hold zeros, and PERMISSION_GRANTED is 0, so on allow every result already
        // reads granted.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // Granting on the application makes later permission checks agree with the answer just
            // given.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The prompt is also queued as a started activity; removing it keeps followStartedActivity
        // from taking it for the next screen.
        Intent prompt = shadowOf(activity).peekNextStartedActivity();
        if (prompt != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.getAction())) {
            shadowOf(activity).getNextStartedActivity(); // the answered prompt is closed
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app from its launcher as a user: the splash plays, the notification-permission
     * explanation is confirmed and the system prompt allowed; returns the splash.
     */
    public static com.evvitor.poultryexpert.activities.SplashActivity launch() {
        app.utils.AppPrefs.prefs = null; // a new process: the app opens its preferences again
        app.config.AppConfig.timingsLoaded = false; // and knows no timings yet
        try { // nor the file folders of the last run, which FileProvider keeps per process
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            shown.dismiss(); // nor the windows of the last run
        }
        com.evvitor.poultryexpert.activities.SplashActivity splash =
                Robolectric.buildActivity(com.evvitor.poultryexpert.activities.SplashActivity.class).setup().get();
        // Either the explanation dialog shows or the splash routes on; a timeout is not reported
        // here, so callers check the outcome.
        runUntil(() -> latestDialog() != null || splash.isFinishing(), 10000);
        // The explanation comes before the system prompt; confirming it is what raises the prompt,
        // so both run only while no prompt has been asked for.
        if (latestDialog() != null && shadowOf(splash).getLastRequestedPermission() == null) {
            tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
            answerPermissions(splash, true);
        }
        return splash;
    }

    /** Posts JSON to the server stand-in as the app would, returning its JSON answer. */
    public static com.google.gson.JsonObject post(String path, String json) throws java.io.IOException {
        // Plain HTTP to the loopback address on the server's port; path is given without a leading
        // slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + stubs.server.ApiServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here on an error status, so a failed request
        // surfaces as an exception, not as JSON.
        try (java.io.InputStream in = c.getInputStream()) {
            return new com.google.gson.Gson().fromJson(
                    new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), com.google.gson.JsonObject.class);
        }
    }

    /** Registers the user on the server stand-in (state 01, Karnataka pincode); returns its answer with recordId and token. */
    public static com.google.gson.JsonObject register(String mobile, String firstName) throws java.io.IOException {
        // Values are put into the JSON unescaped, so mobile and first name must hold no quote or
        // backslash.
        return post("api/register", "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Kumar\",\"mobile\":\"" + mobile
                + "\",\"occupation\":\"1\",\"state\":\"01\",\"pincode\":\"560001\",\"deviceId\":\"d\"}");
    }

    /**
     * A registered user who logged in on an earlier run (English chosen, session saved) starts the
     * app: the splash re-logs in silently, which brings the server's subscription fields, and opens
     * Home. Returns the home screen once its first tab shows.
     */
    public static com.evvitor.poultryexpert.activities.HomeActivity startLoggedIn(String mobile) {
        com.google.gson.JsonObject user = stubs.server.ApiServer.start().user(mobile);
        // Dropping the handle makes init open the preferences for this test's application before
        // the session is written.
        app.utils.AppPrefs.prefs = null;
        app.utils.AppPrefs.init(org.robolectric.RuntimeEnvironment.getApplication());
        // These writes reach stored preferences, so they survive launch(), which only drops the
        // in-memory handle.
        app.utils.AppPrefs.putBoolean("ILS", true);
        app.utils.AppPrefs.putString("SL", "en");
        // the session as the earlier login saved it: the server's login answer
        com.evvitor.poultryexpert.models.responseModels.LoginResponseModel model = new com.google.gson.Gson()
                .fromJson(user, com.evvitor.poultryexpert.models.responseModels.LoginResponseModel.class);
        app.utils.AppPrefs.saveLoginModel(model);
        app.utils.AppPrefs.putBoolean("LoggedIn", true);
        app.utils.AppPrefs.putBoolean("OtpValidatedForFirstTimeUser", true);
        com.evvitor.poultryexpert.activities.SplashActivity splash = launch();
        // The splash finishes only after it has started its next screen.
        if (!runUntil(splash::isFinishing, 10000)) {
            throw new IllegalStateException("the splash did not route: " + describe(splash));
        }
        Activity next = followStartedActivity(splash);
        if (!(next instanceof com.evvitor.poultryexpert.activities.HomeActivity)) {
            throw new IllegalStateException("not home: " + (next == null ? "nothing started" : describe(next)));
        }
        return (com.evvitor.poultryexpert.activities.HomeActivity) next;
    }

    /** The visible text view showing exactly this text, the topmost first (null when none shows). */
    public static View findText(View view, String text) {
        // A hidden view hides its whole subtree, so nothing below it is searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly; contentEquals compares characters only, ignoring spans.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Later children draw over earlier ones, so walking backwards finds the topmost match
            // first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the screen shows: activity, visible fragments and the visible texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Activity: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    out.append("\n  Fragment: ").append(f.getClass().getSimpleName());
                }
            }
        }
        for (String line : visibleTexts(activity.getWindow().getDecorView())) {
            out.append("\n  ").append(line);
        }
        return out.toString();
    }

    public static List<String> visibleTexts(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The hint is listed only when the text is empty, as a TextView shows it.
            if (text != null && text.length() > 0) {
                lines.add("text: " + text);
            } else if (hint != null && hint.length() > 0) {
                lines.add("hint: " + hint);
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // NO_ID has no resource name to look up, so it is printed as such.
            lines.add("image: " + (view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId())));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Forward order lists texts in drawing order, unlike findText.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
