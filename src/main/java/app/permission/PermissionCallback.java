package app.permission;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Result of a PermissionDialogBuilder request. The activity returned by getActivity hosts the
 * request (and its dialogs).
 */
public interface PermissionCallback {
    void onGranted();

    /**
     * Receives the permissions that were refused in this request.
     */
    void onPermissionDenied(ArrayList<String> deniedPermissions);

    Activity getActivity();
}
