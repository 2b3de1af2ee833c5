/*
 * Handles a bottom-sheet option that asks for the CAMERA permission. It fills a
 * PermissionDialogBuilder with the permission, a rationale text, an OK label and a denied text. It
 * attaches a PermissionCallback that wraps CameraGrantedAction for this fragment, then starts the
 * request and closes the sheet.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.utils.PermissionCallback;
import permissions.PermissionDialogBuilder;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final BottomSheetDialog dialog;

    public CameraPermissionClickListener(MenuFragment menuFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = menuFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // The strings are read from the host activity, so the fragment must be attached;
        // requireActivity throws otherwise.
        FragmentActivity requireActivity = menuFragment.requireActivity();
        // The CameraGrantedAction listener holds the fragment and is wrapped in a PermissionCallback, so the
        // result is handled after the sheet has gone.
        CameraGrantedAction permissionRequestListener = new CameraGrantedAction(menuFragment);
        PermissionDialogBuilder permissionDialogBuilder = new PermissionDialogBuilder();
        permissionDialogBuilder.permissions = new String[]{"android.permission.CAMERA"};
        permissionDialogBuilder.rationaleMessage = requireActivity.getString(R.string.msg_camera_permission_rationale);
        permissionDialogBuilder.confirmText = "OK";
        permissionDialogBuilder.deniedMessage = requireActivity.getString(R.string.msg_permission_denied);
        permissionDialogBuilder.permissionListener = new PermissionCallback(permissionRequestListener, requireActivity);
        // The request is started before the sheet is dismissed, and the builder is fully filled in
        // before request() is called.
        permissionDialogBuilder.request();
        bottomSheetDialog.dismiss();
    }
}
