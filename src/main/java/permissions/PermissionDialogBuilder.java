package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions with an optional explanation dialog first, then reports to the
 * callback: onGranted when every permission is held, otherwise onPermissionDenied with the
 * missing ones. The request runs in a headless fragment of the callback's activity, so the
 * activity needs no onRequestPermissionsResult code.
 * <p>
 * Fields: permissions (required); title and message (or rationaleMessage) for the explanation
 * dialog, whose button is positiveButtonText (or confirmText); deniedMessage is shown after a
 * denial; the result goes to callback (or permissionListener).
 */
public final class PermissionDialogBuilder {
    public String[] permissions;
    public String title;
    public String message;
    public String rationaleMessage;
    public String positiveButtonText;
    public String confirmText;
    public String deniedMessage;
    public PermissionCallback callback;
    public PermissionCallback permissionListener;

    /**
     * Builders awaiting a result, keyed by fragment tag. Being static, the map lets a recreated
     * RequestFragment find its builder; entries are lost with the process.
     */
    private static final Map<String, PermissionDialogBuilder> pending = new HashMap<>();
    /**
     * Only read and incremented under the pending lock, so keys stay unique: permission-request-0,
     * -1, and so on.
     */
    private static int nextId;

    /**
     * callback takes precedence over permissionListener.
     */
    private PermissionCallback target() {
        return callback != null ? callback : permissionListener;
    }

    private ArrayList<String> missing(Activity activity) {
        ArrayList<String> missing = new ArrayList<>();
        // With no permissions nothing is missing, so request reports onGranted at once.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing;
    }

    /** Starts the request; nothing happens without a callback or with a finishing activity. */
    public void request() {
        PermissionCallback target = target();
        if (target == null) {
            return;
        }
        Activity activity = target.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (missing(activity).isEmpty()) {
            target.onGranted();
            return;
        }
        String explanation = message != null ? message : rationaleMessage;
        // An empty explanation counts as none and skips the dialog.
        if (explanation != null && explanation.length() != 0) {
            String button = positiveButtonText != null ? positiveButtonText : confirmText;
            // Not cancelable, so the button is the only way out, and it always goes on to the
            // request.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(explanation)
                    .setCancelable(false)
                    .setPositiveButton(button != null ? button : activity.getString(android.R.string.ok),
                            (dialog, which) -> launch(activity))
                    .show();
        } else {
            launch(activity);
        }
    }

    private void launch(Activity activity) {
        PermissionCallback target = target();
        if (!(activity instanceof FragmentActivity)) {
            // Without a fragment host the permissions cannot be asked for; report them missing.
            target.onPermissionDenied(missing(activity));
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Once state is saved, commitNow would throw. The request is dropped and the callback
        // hears nothing.
        if (manager.isStateSaved()) {
            return;
        }
        String key;
        synchronized (pending) {
            key = "permission-request-" + (nextId++);
            pending.put(key, this);
        }
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, under the key as its tag. Its onStart
        // launches the request once the host is started.
        manager.beginTransaction().add(fragment, key).commitNow();
    }

    /**
     * Checks the grants again instead of reading the launcher's result map, so a permission
     * granted by any route counts.
     */
    void deliver(Activity activity) {
        PermissionCallback target = target();
        ArrayList<String> denied = missing(activity);
        if (denied.isEmpty()) {
            target.onGranted();
            return;
        }
        // The denial dialog only informs. The callback is told either way.
        if (deniedMessage != null && deniedMessage.length() != 0 && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(deniedMessage)
                    .setPositiveButton(confirmText != null ? confirmText : activity.getString(android.R.string.ok), null)
                    .show();
        }
        target.onPermissionDenied(denied);
    }

    /** Invisible fragment that owns the permission request and its result. */
    public static final class RequestFragment extends Fragment {
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String key = requireArguments().getString("key");
            // Registered in onCreate because registerForActivityResult must be called before the
            // fragment reaches STARTED.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                PermissionDialogBuilder builder;
                synchronized (pending) {
                    // remove, not get, so a request is delivered at most once.
                    builder = pending.remove(key);
                }
                FragmentActivity activity = getActivity();
                // The result can arrive while state is saved, hence commitAllowingStateLoss.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (builder != null && activity != null) {
                    builder.deliver(activity);
                }
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            PermissionDialogBuilder builder;
            String key = requireArguments().getString("key");
            synchronized (pending) {
                builder = pending.get(key);
            }
            if (builder == null) {
                // Recreated after the process died: the request is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The flag lives in the arguments, which are saved with the fragment, so a recreated
            // fragment does not ask again.
            if (launcher != null && !requireArguments().getBoolean("launched")) {
                requireArguments().putBoolean("launched", true);
                // Only the permissions still missing are requested.
                launcher.launch(builder.missing(requireActivity()).toArray(new String[0]));
            }
        }
    }
}
