package com.evvitor.poultryexpert.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.StringUtils;

import com.evvitor.poultryexpert.R;

/**
 * Base of the pre-login screens (splash, pre-login). While developer options are switched on
 * (for an admin user without the debugging restriction, the same test as the splash's device
 * check) every such screen is covered by a non-cancelable dialog offering the developer settings
 * or leaving the app.
 */
public class BaseActivity extends AppCompatActivity {
    /** Flags of an intent that starts a screen as the only one of a new task. */
    public static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /** The developer-options dialog while it is shown. */
    public Dialog currentDialog;

    public BaseActivity() {
        super();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Subclasses with a splash animation start it here. */
    public void startSplashAnimation() {
    }

    /** True when developer options are on for an admin user who may use debugging features. */
    public final boolean isDeveloperModeOn() {
        // When the setting is absent, it defaults to on for "eng" builds and off otherwise.
        boolean devOptionsEnabled = Settings.Global.getInt(getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, "eng".equals(Build.TYPE) ? 1 : 0) != 0;
        if (!devOptionsEnabled) {
            return false;
        }
        UserManager userManager = (UserManager) getSystemService(Context.USER_SERVICE);
        boolean restricted = userManager.hasUserRestriction(UserManager.DISALLOW_DEBUGGING_FEATURES);
        // isAdminUser is consulted only from API 34; below that isAdmin is false and the method
        // always returns false.
        boolean isAdmin = Build.VERSION.SDK_INT >= 34 && userManager.isAdminUser();
        // Developer mode is reported only with both the admin test passed and
        // DISALLOW_DEBUGGING_FEATURES absent.
        return isAdmin && !restricted;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isDeveloperModeOn()) {
            showDeveloperModeDialog();
        } else if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

    private void showDeveloperModeDialog() {
        // A dialog already showing is kept, so repeated resumes never stack copies.
        if (isFinishing() || (currentDialog != null && currentDialog.isShowing())) {
            return;
        }
        Dialog developerDialog = new Dialog(this);
        developerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        developerDialog.setContentView(R.layout.v2_confirmation_dialog);
        // Back and outside taps cannot dismiss it; only its two buttons act.
        developerDialog.setCancelable(false);
        ImageView icon = developerDialog.findViewById(R.id.imgIcon);
        TextView title = developerDialog.findViewById(R.id.txtTitle);
        TextView message = developerDialog.findViewById(R.id.txtMessage);
        Button btnSettings = developerDialog.findViewById(R.id.btnYes);
        Button btnExit = developerDialog.findViewById(R.id.btnNo);
        StringUtils.setTextSafe(title, getString(R.string.attention));
        StringUtils.setTextSafe(message, getString(R.string.developer_options_enabled));
        StringUtils.setButtonText(btnSettings, getString(R.string.settings));
        StringUtils.setButtonText(btnExit, getString(R.string.close));
        try {
            // A failure to set the icon is logged and the dialog still shows.
            icon.setImageResource(R.drawable.round_error_24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Settings opens the developer options and closes the dialog; Close leaves the app.
        btnSettings.setOnClickListener(new app.flow.ActionClickListener(0, this));
        btnExit.setOnClickListener(new ui.listeners.ActionClickListener(1, this));
        if (developerDialog.getWindow() != null) {
            developerDialog.getWindow().setLayout(
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.98), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // It is stored before show so that onResume can dismiss it later.
        currentDialog = developerDialog;
        developerDialog.show();
    }
}
