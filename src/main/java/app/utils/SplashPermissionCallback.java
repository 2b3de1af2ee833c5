/*
 * Permission result handler for the splash screen. A grant runs the stored ProceedCallback, and a
 * denial shows a long toast listing the denied permissions. getActivity returns the same
 * SplashActivity that serves as the toast's context.
 */
package app.utils;

import android.widget.Toast;

import app.permission.PermissionCallback;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.SplashActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPermissionCallback implements PermissionCallback {
    public final SplashActivity activity;
    public final SplashActivity.ProceedCallback callback;

    public SplashPermissionCallback(SplashActivity.ProceedCallback callback, SplashActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override // app.permission.PermissionCallback
    public final void onGranted() {
        // This runs only on a grant; nothing in this class proceeds after a denial.
        this.callback.onProceed();
    }

    @Override // app.permission.PermissionCallback
    public final void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // A null list throws here, before any toast is built.
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The denied list is appended in ArrayList form, e.g. "[android.permission.CAMERA]".
        Toast.makeText(this.activity, this.activity.getString(R.string.permissions_are_required_for) + deniedPermissions, Toast.LENGTH_LONG).show();
    }

    @Override // app.permission.PermissionCallback
    public final android.app.Activity getActivity() {
        return this.activity;
    }
}
