package app.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;

import java.util.ArrayList;

/**
 * Permission result for a screen action (such as taking a profile photo): a grant runs the
 * action, a denial shows which permissions are missing.
 */
public final class PermissionCallback implements app.permission.PermissionCallback {
    public final PermissionHelper.AfterLoginCallback listener;
    public final FragmentActivity activity;

    public PermissionCallback(PermissionHelper.AfterLoginCallback listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Runs the pending screen action straight from the permission result.
        this.listener.onProceed();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // The denied list is appended in ArrayList.toString form, so the message ends in, for
        // example, "[android.permission.CAMERA]".
        Toast.makeText(this.activity, this.activity.getString(R.string.permissions_are_required_for) + deniedPermissions, Toast.LENGTH_LONG).show();
    }

    @Override
    public Activity getActivity() {
        // Same activity that shows the denial Toast.
        return this.activity;
    }
}
