/*
 * Bridges a permission request made from a logged-in screen to the caller's next step. A grant
 * runs the stored AfterLoginCallback, and a denial shows a long toast on the same activity naming
 * the denied permissions. getActivity returns that same activity, so one object serves as both
 * toast context and request host.
 */
package app.utils;

import android.widget.Toast;

import app.permission.PermissionCallback;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AfterLoginPermissionCallback implements PermissionCallback {
    public final AfterLoginBaseActivity activity;
    public final PermissionHelper.AfterLoginCallback callback;

    public AfterLoginPermissionCallback(PermissionHelper.AfterLoginCallback callback, AfterLoginBaseActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override // app.permission.PermissionCallback
    public final void onGranted() {
        this.callback.onProceed();
    }

    @Override // app.permission.PermissionCallback
    public final void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // A null list throws here, before any toast is built.
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The list is appended through its toString, such as "[a, b]".
        Toast.makeText(this.activity, this.activity.getString(R.string.permissions_are_required_for) + deniedPermissions, Toast.LENGTH_LONG).show();
    }

    @Override // app.permission.PermissionCallback
    public final android.app.Activity getActivity() {
        return this.activity;
    }
}
