/*
 * Tests the splash screen's start-up checks against the ApiServer: the device check, the
 * notification permission and the version check. Each test resets the server, then sets fields
 * such as appVersion, forceUpdate or maintenance to shape the version answer. Outcomes are read
 * from the dialog that appears, the activities the splash starts and how many times the server saw
 * "/api/version". waitForDialogWith and text find a dialog by a view it contains and read its
 * texts.
 */
package com.evvitor.poultryexpert;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.os.UserManager;
import android.provider.Settings;
import android.widget.TextView;

import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUserManager;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J3: the splash's device check, notification permission and version check. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        // Resets the server's settings and request counts, so each test starts from the default
        // answers.
        server.reset();
    }

    @Test
    public void upToDateAppRoutesToLanguageSelectionOnFirstRun() {
        SplashActivity splash = AppDriver.launch();
        // With the default answers the splash finishes by itself within 10 s and starts the next
        // screen.
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(splash);
        System.out.println(AppDriver.describe(next));
        assertEquals(PreLoginActivity.class, next.getClass());
    }

    @Test
    public void outdatedAppIsOfferedAnUpdateOrForcedToUpdate() {
        // A server version above the installed one triggers the update offer.
        server.appVersion = "2"; // the installed versionCode is 1
        SplashActivity splash = AppDriver.launch();
        // btnNo exists only in the optional update dialog, so waiting for it tells that dialog
        // apart from the forced one.
        Dialog offer = waitForDialogWith(R.id.btnNo);
        assertEquals("A new version is available", text(offer, R.id.txtTitle));
        assertEquals("Update", text(offer, R.id.btnYes));
        assertEquals("Not now", text(offer, R.id.btnNo));
        offer.findViewById(R.id.btnNo).performClick(); // not now: the app goes on
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        // Declining the update lets the start continue to PreLoginActivity.
        assertEquals(PreLoginActivity.class, AppDriver.followStartedActivity(splash).getClass());

        // The server still reports version 2; now the update is also mandatory.
        server.forceUpdate = "Y";
        // A new splash is built because the first one has already finished.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The forced dialog uses btn_continue, a different layout from the optional one.
        Dialog forced = waitForDialogWith(R.id.btn_continue);
        assertEquals("A new version is available", text(forced, R.id.txt_heading));
        assertNull(forced.findViewById(R.id.btnNo)); // the update is the only way on
        forced.findViewById(R.id.btn_continue).performClick();
        // Checked right after the click with no wait: accepting finishes the splash at once.
        assertTrue(again.isFinishing());
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent opens the app's own package page through the market scheme.
        assertEquals("market://details?id=com.evvitor.poultryexpert", store.getDataString());
    }

    @Test
    public void maintenanceBreakShowsMaintenanceDialogWhoseButtonClosesTheApp() {
        server.maintenance = "Y";
        SplashActivity splash = AppDriver.launch();
        // The maintenance dialog shares the btn_continue layout with the forced update dialog; the
        // heading tells them apart.
        Dialog dialog = waitForDialogWith(R.id.btn_continue);
        assertEquals("Under Maintenance", text(dialog, R.id.txt_heading));
        assertEquals("The service is under maintenance. Please try again later.", text(dialog, R.id.txt_message));
        dialog.findViewById(R.id.btn_continue).performClick();
        assertTrue(splash.isFinishing());
        // Drains every started intent; each must be implicit, so none of the app's own screens was
        // started.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent()); // no screen of the app follows (only the permission prompt ran)
        }
    }

    @Test
    public void developerOptionsOnAnAdminDeviceKeepTheSplashAndSendNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // A value of 1 turns developer options on for the device check.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ShadowUserManager users = shadowOf((UserManager) app.getSystemService(UserManager.class));
        users.setIsAdminUser(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The never-true-until-set flag is polled, as the check runs only when the splash
        // animation ends.
        assertTrue(AppDriver.runUntil(() -> splash.shouldCheckDevice, 10000)); // the animation ended, the check ran
        // The never-true condition only lets 1 s pass, giving the warning dialog time to show.
        AppDriver.runUntil(() -> false, 1000);
        assertEquals(splash.getString(R.string.developer_options_enabled), text(AppDriver.latestDialog(), R.id.txtMessage));
        // The check comes before the permission request and the version call, so neither of them
        // happens.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
        assertEquals(0, server.requestCount("/api/version"));
        AppDriver.latestDialog().findViewById(R.id.btnNo).performClick(); // Close leaves the app
        // Close finishes the splash, and no dialog is left behind.
        assertTrue(splash.isFinishing());
        assertNull(AppDriver.latestDialog());

        // when the user may not use debugging features, the same device goes on
        users.setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_DEBUGGING_FEATURES, true);
        // The server is not reset in between, so the count below shows that only this second
        // launch requested the version: 1.
        SplashActivity again = AppDriver.launch();
        assertTrue(AppDriver.runUntil(again::isFinishing, 10000));
        assertEquals(1, server.requestCount("/api/version"));
    }

    @Test
    public void deniedNotificationPermissionShowsToastAndGoesNoFurther() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch with no permission yet, the first dialog is the app's explanation of
        // why notifications are needed.
        assertTrue(AppDriver.runUntil(() -> AppDriver.latestDialog() != null, 10000));
        assertTrue(AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView())
                .contains("text: Allow notifications"));
        AppDriver.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Denying the system request produces the toast below.
        AppDriver.answerPermissions(splash, false);
        // The permission list is printed like a List, in brackets, here with one entry.
        assertEquals("Permissions are required for: [" + Manifest.permission.POST_NOTIFICATIONS + "]",
                ShadowToast.getTextOfLatestToast());
        // The never-true condition only lets 1 s pass so a late start or request would have time
        // to show up.
        AppDriver.runUntil(() -> false, 1000);
        assertFalse(splash.isFinishing());
        // A denial stops the splash before the version call.
        assertEquals(0, server.requestCount("/api/version"));
    }

    private static Dialog waitForDialogWith(int viewId) {
        // Polls the latest dialog, since a progress dialog may show first and lack the view.
        assertTrue(AppDriver.runUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.latestDialog().findViewById(viewId) != null, 10000));
        return AppDriver.latestDialog();
    }

    private static String text(Dialog dialog, int viewId) {
        // Button extends TextView, so the cast also reads button labels such as btnYes.
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }
}
