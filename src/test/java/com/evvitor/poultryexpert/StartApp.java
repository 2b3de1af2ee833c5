/*
 * Starts the app under Robolectric from the splash screen and follows each screen it opens,
 * printing a description of each one. main starts the ApiServer first, then runs the Launch class
 * through JUnitCore so that the Robolectric runner builds the Android environment. Launch.start
 * answers the notification permission dialog if one appears, then keeps following started
 * activities until a screen fails to finish or starts nothing. The process exit code reports
 * whether that run threw.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;

import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): runs PoultryExpertApp and its launcher SplashActivity in Robolectric,
 * the phone's stand-in, against the stand-ins in stubs/, and prints what each screen shows.
 * A launcher, not a test: it asserts nothing.
 */
public final class StartApp {
    public static void main(String[] args) {
        stubs.server.ApiServer.start();
        // JUnitCore is used instead of calling start() directly because only the Robolectric
        // runner can set up the Android classes the app needs.
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.out.println("Start failed: " + f.getTrace()));
        // Exit code 1 means start() threw; it says nothing about which screen the app reached.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() {
            // setup() takes the activity through create, start and resume, so the splash's
            // start-up logic begins here.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println(AppDriver.describe(splash));
            // Either a dialog appears, meaning the permission request, or the splash finishes
            // without one; 10 s covers both cases.
            AppDriver.runUntil(() -> AppDriver.latestDialog() != null || splash.isFinishing(), 10000);
            if (AppDriver.latestDialog() != null) {
                System.out.println("Dialog: " + AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()));
                System.out.println("(the user taps OK and allows notifications)");
                AppDriver.tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
                // Permissions are granted, so the splash can go on to its next steps instead of
                // stopping at a denial.
                AppDriver.answerPermissions(splash, true);
            }
            Activity current = splash;
            // The loop ends when the current screen stays open for 10 s, for example a screen
            // waiting for input.
            while (AppDriver.runUntil(current::isFinishing, 10000)) {
                Activity next = AppDriver.followStartedActivity(current);
                // A screen that finishes without starting another ends the walk.
                if (next == null) {
                    break;
                }
                current = next;
                // The never-true condition only lets 1 s pass, so the new screen can load before
                // it is described.
                AppDriver.runUntil(() -> false, 1000);
                System.out.println(AppDriver.describe(current));
            }
            // A dialog still open on the last screen is printed too, since it is what the user
            // would see.
            if (AppDriver.latestDialog() != null) {
                System.out.println("Dialog: " + AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()));
            }
        }
    }
}
