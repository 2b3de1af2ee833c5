/*
 * Builds the change-password screen. onCreateView inflates the layout and confirms that every view
 * it needs is present. It wraps the save button, the three password fields and the root in a
 * ChangePasswordBinding. It then installs the layout's toolbar as the host activity's action bar,
 * with an up arrow and a title. A click on save goes to a PasswordOrMailClickListener that is
 * given this fragment. The fragment is also the NetworkChecker callback, and its retry hook is
 * empty.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvitor.poultryexpert.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import bindings.ChangePasswordBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.utils.NetworkChecker;
import views.ViewFinder;

public final class ChangePasswordFragment extends Fragment implements NetworkChecker.NetworkCallback {
    /**
     * Simple class name obtained through Kotlin reflection, usable as a tag for fragment
     * transactions or logs.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ChangePasswordFragment.class).getSimpleName();
    /**
     * Null until onCreateView succeeds; the save listener can only reach the password fields
     * through it after the view exists.
     */
    public ChangePasswordBinding binding;

    /**
     * Looks the views up one after another and stops at the first that is missing. Before each
     * lookup, id is set to that view's id, so the exception names exactly the view that failed.
     * The card and the three input layouts are only checked, not kept. The host must be an
     * AppCompatActivity: any other activity fails the cast, and a null activity fails the non-null
     * checks.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.change_password_fragment, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131361916;
        Button saveButton = (Button) ViewFinder.find(2131361916, root);
        if (saveButton != null) {
            id = 2131361933;
            if ((CardView) ViewFinder.find(2131361933, root) != null) {
                id = 2131361981;
                if ((TextInputLayout) ViewFinder.find(2131361981, root) != null) {
                    id = R.id.ET_confirmNewPassword;
                    TextInputEditText confirmNewPassword = (TextInputEditText) ViewFinder.find(R.id.ET_confirmNewPassword, root);
                    if (confirmNewPassword != null) {
                        id = R.id.ET_oldPassword;
                        TextInputEditText oldPassword = (TextInputEditText) ViewFinder.find(R.id.ET_oldPassword, root);
                        if (oldPassword != null) {
                            id = R.id.ET_newPassword;
                            TextInputEditText newPassword = (TextInputEditText) ViewFinder.find(R.id.ET_newPassword, root);
                            if (newPassword != null) {
                                id = 2131362216;
                                if ((TextInputLayout) ViewFinder.find(2131362216, root) != null) {
                                    id = 2131362259;
                                    if ((TextInputLayout) ViewFinder.find(2131362259, root) != null) {
                                        id = R.id.my_toolbar;
                                        View toolbar = ViewFinder.find(R.id.my_toolbar, root);
                                        if (toolbar != null) {
                                            // The returned toolbar binding is discarded; the
                                            // toolbar is fetched again by id when it is installed
                                            // as the action bar.
                                            ToolbarBinder.bind(toolbar);
                                            // The root cast requires the layout's top element to
                                            // be a ConstraintLayout.
                                            this.binding = new ChangePasswordBinding((ConstraintLayout) root, saveButton, confirmNewPassword, oldPassword, newPassword);
                                            AppCompatActivity activity = (AppCompatActivity) getActivity();
                                            Intrinsics.checkNotNull(activity);
                                            ChangePasswordBinding changePasswordBinding = this.binding;
                                            Intrinsics.checkNotNull(changePasswordBinding);
                                            // Installed before getSupportActionBar is read, so the
                                            // action bar configured in the next steps is this
                                            // toolbar.
                                            activity.setSupportActionBar((Toolbar) changePasswordBinding.root.findViewById(R.id.my_toolbar));
                                            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                                            Intrinsics.checkNotNull(appCompatActivity);
                                            ActionBar TargetComponent = appCompatActivity.getSupportActionBar();
                                            Intrinsics.checkNotNull(TargetComponent);
                                            TargetComponent.setDisplayHomeAsUpEnabled(true);
                                            AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
                                            Intrinsics.checkNotNull(appCompatActivity2);
                                            ActionBar TargetComponent2 = appCompatActivity2.getSupportActionBar();
                                            Intrinsics.checkNotNull(TargetComponent2);
                                            // The title comes from string resources, so it follows
                                            // the device language.
                                            TargetComponent2.setTitle(getResources().getString(R.string.void_change_password));
                                            ChangePasswordBinding changePasswordBinding2 = this.binding;
                                            Intrinsics.checkNotNull(changePasswordBinding2);
                                            // The save button is the only view given a listener
                                            // here; the listener receives this fragment so it can
                                            // read the fields through binding.
                                            changePasswordBinding2.saveButton.setOnClickListener(new PasswordOrMailClickListener(0, this));
                                            ChangePasswordBinding changePasswordBinding3 = this.binding;
                                            Intrinsics.checkNotNull(changePasswordBinding3);
                                            return changePasswordBinding3.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Required by NetworkChecker.NetworkCallback; nothing is retried here.
     */
    @Override
    public void onRetry() {
    }
}
