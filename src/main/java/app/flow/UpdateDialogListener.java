package app.flow;

import app.config.AppConfig;
import app.utils.DialogHelper;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.evvitor.poultryexpert.models.responseModels.VersionControlResponseModel;

/**
 * Buttons of the optional-update dialog. Update opens the app's store page for the version the
 * server announced and closes the screen; "not now" goes on with the server's answer as an
 * up-to-date app would (a maintenance break still stops it).
 */
public final class UpdateDialogListener implements DialogHelper.DialogCallback {
    public final SplashActivity activity;
    public final VersionControlResponseModel response;

    public UpdateDialogListener(SplashActivity activity, VersionControlResponseModel response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        // Same store lookup as the forced update; the splash screen closes even if no page opened.
        ForceUpdateListener.openStorePage(activity);
        activity.finish();
    }

    @Override
    public void onDismiss() {
        // Maintenance is checked first and case-insensitively; it returns before the flags are set
        // or routing starts.
        if ("Y".equalsIgnoreCase(response.getMaintainanceBreak())) {
            DialogHelper.showDialog(activity, activity.getString(R.string.under_maintenance),
                    activity.getString(R.string.maintenance_message), R.drawable.round_error_24,
                    activity.getString(R.string.retry), new MaintenanceListener(activity));
            return;
        }
        // Exact, case-sensitive "Y" here: "y" leaves screenshot blocking and consolation off.
        AppConfig.blockScreenshot = "Y".equals(response.getBlockScreenshot());
        AppConfig.consolation = "Y".equals(response.isConsolation());
        activity.setupLocaleAndRoute();
    }
}
