/*
 * Hosts the screens shown before sign-in in one fragment container. The "flowIdentifier" extra
 * decides the first screen. For "x0", a stored boolean is looked up under a key made by encrypting
 * a fixed string. When that flag is false or cannot be read, LanguageFragment opens with the
 * "isDeviceRegistered" extra. Otherwise MainFragment opens. Back pops a stacked fragment or
 * finishes the activity.
 */
package com.evvitor.poultryexpert.activities;

import views.ViewFinder;

import com.evvitor.poultryexpert.R;

import messenger.StringCipher;

import app.navigation.FragmentNavigator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import app.poultry.ui.LanguageFragment;
import app.poultry.ui.MainFragment;

public final class PreLoginActivity extends BaseActivity {
    public String flowIdentifier;

    public PreLoginActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Stays false when the lookup throws, so an error shows the language screen.
        boolean flagSet = false;
        View view = layoutInflater.inflate(R.layout.activity_pre_login, null, false);
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.fragmentContainer, view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.setContentView((ConstraintLayout) view);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.flowIdentifier = intent.getStringExtra("flowIdentifier");
        }
        String flow = this.flowIdentifier;
        // Any other flow, including a missing extra, goes straight to MainFragment.
        if (flow != null && flow.equals("x0")) {
            try {
                SharedPreferences preferences = AppPrefs.prefs;
                // AppPrefs.prefs must already be set up; if it is null, checkNotNull throws into
                // the catch below.
                Intrinsics.checkNotNull(preferences);
                // The stored key matches only if encrypt returns the same output for the same
                // input on each call.
                String key = new StringCipher().encrypt("ILS");
                Intrinsics.checkNotNull(key);
                flagSet = preferences.getBoolean(key, false);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            if (!flagSet) {
                // Read again from the intent and forwarded to LanguageFragment as-is, null
                // included.
                String isDeviceRegistered = this.getIntent().getStringExtra("isDeviceRegistered");
                Bundle arguments = new Bundle();
                arguments.putString("isDeviceRegistered", isDeviceRegistered);
                FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new LanguageFragment(), arguments);
                return;
            }
        }
        FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
        FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new MainFragment(), null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        // With nothing stacked, back closes this activity.
        if (this.getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();
        } else {
            this.finish();
        }
    }
}
