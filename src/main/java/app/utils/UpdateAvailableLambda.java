/*
 * Kotlin function object run with the result of an app update info query. When that info shows an
 * update already downloaded, it shows the restart dialog through UpdateDialogHelper. Any other
 * status does nothing, and it always returns Unit.
 */
package app.utils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateAvailableLambda extends Lambda<Unit> implements Function1<AppUpdateInfo, Unit> {
    public final AfterLoginBaseActivity activity;
    public final AppUpdateManager appUpdateManager;

    public UpdateAvailableLambda(AfterLoginBaseActivity afterLoginBaseActivity, AppUpdateManager appUpdateManager) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.activity = afterLoginBaseActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final Unit invoke(AppUpdateInfo it) {
        if (it.installStatus() == InstallStatus.DOWNLOADED) {
            UpdateDialogHelper.showUpdateDialog(this.activity, this.appUpdateManager);
        }
        return Unit.INSTANCE;
    }

}
