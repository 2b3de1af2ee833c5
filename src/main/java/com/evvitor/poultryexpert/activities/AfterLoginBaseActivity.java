package com.evvitor.poultryexpert.activities;

import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.utils.AppPrefs;
import app.utils.AppUpdateListener;
import app.utils.UpdateAvailableLambda;
import app.utils.UpdateStartLambda;

import com.evvitor.poultryexpert.PoultryExpertApp;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Base of the screens shown after login (home, web view):
 * <ul>
 * <li>screenshots are blocked when the server asked for it (AppConfig.blockScreenshot);</li>
 * <li>the screen registers with PoultryExpertApp while in front, and every user interaction
 * restarts the inactivity timer of the subscription prompt (shown in loadingDialog);</li>
 * <li>a flexible in-app update is offered when Play has one, and a downloaded update asks for a
 * restart;</li>
 * <li>storeLocation/onLocationResolved keep the last location fix handed in by the location
 * callbacks.</li>
 * </ul>
 */
public class AfterLoginBaseActivity extends AppCompatActivity {
    /** The subscription prompt built by ShowDialogRunnable, if any. */
    public Dialog loadingDialog;
    /** The last location fix, or null. */
    public Location lastLocation;
    /** Set once the location lookup has ended, with or without a fix. */
    public boolean locationResolved;

    private AppUpdateManager appUpdateManager;
    private AppUpdateListener appUpdateListener;

    public static void storeLocation(AfterLoginBaseActivity activity, Location location) {
        activity.lastLocation = location;
    }

    public static void onLocationResolved(AfterLoginBaseActivity activity) {
        activity.locationResolved = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefs are set up before any step below may read them.
        AppPrefs.init(this);
        if (AppConfig.blockScreenshot) {
            // FLAG_SECURE set here covers the window for this screen's whole life; a later change
            // of the setting applies only to screens created afterwards.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        app.utils.LocationHelper.getLocation(this, new app.flow.LocationCallbackWithPost(this));
        try {
            AppUpdateManager manager = AppUpdateManagerFactory.create(this);
            appUpdateManager = manager;
            appUpdateListener = new AppUpdateListener(this, manager);
            manager.registerListener(appUpdateListener);
            // Any failure to reach Play here only disables in-app updates; the listener registered
            // above is removed in onDestroy.
            manager.getAppUpdateInfo().addOnSuccessListener(info -> new UpdateStartLambda(this, manager).invoke(info));
        } catch (Exception e) {
            // No Play services / Play Store: the app runs without in-app updates.
            e.printStackTrace();
        }
    }

    private PoultryExpertApp app() {
        Application application = getApplication();
        // Under any other Application class, the timer and registration hooks are skipped.
        return application instanceof PoultryExpertApp ? (PoultryExpertApp) application : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        PoultryExpertApp app = app();
        if (app != null) {
            app.currentActivity = this;
            // The inactivity timer restarts each time a screen comes to the front.
            app.resetTimer();
        }
        AppUpdateManager manager = appUpdateManager;
        if (manager != null) {
            try {
                // The update state is queried again on every resume, not just once in onCreate.
                manager.getAppUpdateInfo().addOnSuccessListener(info -> new UpdateAvailableLambda(this, manager).invoke(info));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        PoultryExpertApp app = app();
        // Only the front screen resets the timer, so a screen going away cannot extend it.
        if (app != null && app.currentActivity == this) {
            app.resetTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PoultryExpertApp app = app();
        // The registration is cleared only if it is still this screen's, so a screen resumed after
        // this one keeps its own.
        if (app != null && app.currentActivity == this) {
            app.currentActivity = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before destruction so the update manager stops calling into
        // this screen.
        if (appUpdateManager != null && appUpdateListener != null) {
            appUpdateManager.unregisterListener(appUpdateListener);
        }
        // The prompt is dismissed here so its window does not outlive its activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
