package app.utils;

/**
 * Callbacks of the permission requests made from the after-login screens.
 */
public final class PermissionHelper {
    /**
     * Holds only the callback type; it is never instantiated.
     */
    private PermissionHelper() {
    }

    /** Runs the action that needed the permission, once it is granted. */
    public interface AfterLoginCallback {
        void onProceed();
    }
}
