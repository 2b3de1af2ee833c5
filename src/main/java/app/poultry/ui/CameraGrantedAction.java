package app.poultry.ui;

import app.utils.PermissionHelper;

/**
 * Runs once the camera permission asked for by the menu's bottom sheet is granted: starts image
 * cropping from the camera.
 */
public final class CameraGrantedAction implements PermissionHelper.AfterLoginCallback {
    public final MenuFragment fragment;

    public CameraGrantedAction(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProceed() {
        // Reached only after the grant, so cropping can start from the camera at once.
        fragment.startImageCrop(true, false);
    }
}
