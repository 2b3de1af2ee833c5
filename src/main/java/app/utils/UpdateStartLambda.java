/*
 * Kotlin function object that receives update info and starts a flexible in-app update flow hosted
 * by the given activity. It starts only when an update is available and the flexible type is
 * allowed; otherwise it returns Unit and does nothing else.
 */
package app.utils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateStartLambda extends Lambda<Unit> implements Function1<AppUpdateInfo, Unit> {
    public final AfterLoginBaseActivity activity;
    public final AppUpdateManager appUpdateManager;

    public UpdateStartLambda(AfterLoginBaseActivity afterLoginBaseActivity, AppUpdateManager appUpdateManager) {
        super(1);
        this.activity = afterLoginBaseActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final Unit invoke(AppUpdateInfo it) {
        boolean updateAvailable = it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        // Both checks use the same FLEXIBLE options that are passed to startUpdateFlow, so the
        // flow only starts for a type the info allows.
        boolean typeAllowed = it.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
        if (updateAvailable && typeAllowed) {
            AfterLoginBaseActivity activity = this.activity;
            AppUpdateManager appUpdateManager = this.appUpdateManager;
            try {
                appUpdateManager.startUpdateFlow(it, activity, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

}
