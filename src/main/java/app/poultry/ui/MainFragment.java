/*
 * Main screen fragment. onCreate opens the shared preferences in AppPrefs before any view exists.
 * onCreateView inflates the layout, checks that each required child view exists, builds a
 * MainBinding, shows the app version, and wires the screen's buttons and the mobile field's
 * keyboard action to their listeners. It then creates a Play Core AppUpdateManager and requests
 * update info, passing any successful result to ResultHandler. validateInput is called by
 * MobileEntryActionListener before it navigates to the OTP screen, and onActivityResult logs
 * unsuccessful results of the update request.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.chat.SupportClickListener;
import app.chat.ChatClickListener;
import app.utils.RegisterDeviceClickListener;
import app.utils.AppPrefs;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;

import bindings.MainBinding;
import app.config.AppConfig;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import views.ViewFinder;

public final class MainFragment extends Fragment implements NetworkChecker.NetworkCallback {
    /**
     * The simple class name obtained through Kotlin reflection, which is "MainFragment".
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(MainFragment.class).getSimpleName();
    /**
     * Null until onCreateView succeeds. The listeners read it to reach the views; for example,
     * MobileEntryActionListener reads the mobile field through it.
     */
    public MainBinding binding;
    /**
     * Set to this in onCreate. MobileEntryActionListener passes it to the OtpFragment it opens.
     */
    public MainFragment selfRef;
    /**
     * Created in onCreateView. AppUpdateCompleteCallback calls completeUpdate on it.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Compared in onActivityResult; results carrying any other request code are not logged there.
     */
    public final int updateRequestCode = 3212;

    /**
     * Built once per fragment instance and holds a reference to this fragment.
     */
    public final UpdateDownloadedListener installStateListener = new UpdateDownloadedListener(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned first so that every listener created later can read it.
        this.selfRef = this;
        Context requireContext = requireContext();
        // Shared preferences are opened once per process, under the package name in private mode,
        // and reused by later fragments.
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = requireContext.getSharedPreferences(requireContext.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        View inflate = layoutInflater.inflate(2131558476, viewGroup, false);
        // i always holds the ID currently being checked, so if a lookup returns null, the
        // exception at the end names that view's resource.
        int i = 2131362046;
        // Each lookup is null-checked, and the nesting continues only while every earlier view has
        // been found.
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(2131362046, inflate);
        if (textInputEditText != null) {
            i = 2131362126;
            ImageView imageView = (ImageView) ViewFinder.find(2131362126, inflate);
            if (imageView != null) {
                i = 2131362129;
                ImageView imageView2 = (ImageView) ViewFinder.find(2131362129, inflate);
                if (imageView2 != null) {
                    i = 2131362142;
                    ImageView imageView3 = (ImageView) ViewFinder.find(2131362142, inflate);
                    if (imageView3 != null) {
                        i = 2131362154;
                        // Some views are checked for presence only and are not kept in the
                        // binding.
                        if (((TextView) ViewFinder.find(2131362154, inflate)) != null) {
                            i = 2131362172;
                            if (((LinearLayout) ViewFinder.find(2131362172, inflate)) != null) {
                                i = 2131362181;
                                if (((ImageView) ViewFinder.find(2131362181, inflate)) != null) {
                                    i = 2131362185;
                                    if (((ConstraintLayout) ViewFinder.find(2131362185, inflate)) != null) {
                                        i = 2131362379;
                                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(2131362379, inflate);
                                        if (appCompatButton != null) {
                                            i = 2131362454;
                                            if (((TextInputLayout) ViewFinder.find(2131362454, inflate)) != null) {
                                                i = 2131362494;
                                                TextView textView = (TextView) ViewFinder.find(2131362494, inflate);
                                                if (textView != null) {
                                                    i = 2131362525;
                                                    if (((TextView) ViewFinder.find(2131362525, inflate)) != null) {
                                                        i = 2131362480;
                                                        TextView textView2 = (TextView) ViewFinder.find(2131362480, inflate);
                                                        if (textView2 != null) {
                                                            i = 2131362481;
                                                            if (((TextView) ViewFinder.find(2131362481, inflate)) != null) {
                                                                i = 2131362528;
                                                                if (((TextView) ViewFinder.find(2131362528, inflate)) != null) {
                                                                    i = 2131362533;
                                                                    if (((TextView) ViewFinder.find(2131362533, inflate)) != null) {
                                                                        i = 2131362571;
                                                                        TextView textView3 = (TextView) ViewFinder.find(2131362571, inflate);
                                                                        if (textView3 != null) {
                                                                            // The binding holds the root plus eight looked-up
                                                                            // views. The root is cast to FrameLayout, so any
                                                                            // other root type throws ClassCastException.
                                                                            this.binding = new MainBinding((FrameLayout) inflate, textInputEditText, imageView, imageView2, imageView3, appCompatButton, textView, textView2, textView3);
                                                                            // Sets AppConfig.enabled to false every time the
                                                                            // view is created.
                                                                            AppConfig.enabled = false;
                                                                            try {
                                                                                // Reads this package's version name from PackageInfo
                                                                                // with flags 0 and shows it after the "Version: "
                                                                                // prefix. If the package lookup fails, the stack
                                                                                // trace is printed and the label keeps its layout
                                                                                // text.
                                                                                String str = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
                                                                                MainBinding mainBinding = this.binding;
                                                                                mainBinding.versionText.setText("Version: " + str);
                                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            MainBinding mainBinding2 = this.binding;
                                                                            // Each listener receives this fragment so it can
                                                                            // reach the binding, the context or the update
                                                                            // manager. The integer 1 given to several of them is
                                                                            // passed through as is.
                                                                            mainBinding2.actionButton.setOnClickListener(new RegisterDeviceClickListener(this, 1));
                                                                            MainBinding mainBinding3 = this.binding;
                                                                            mainBinding3.menuButton.setOnClickListener(new SupportDialogClickListener(this));
                                                                            MainBinding mainBinding4 = this.binding;
                                                                            mainBinding4.callButton.setOnClickListener(new DialPhoneClickListener(this));
                                                                            MainBinding mainBinding5 = this.binding;
                                                                            // Type 1 is not 0, so PasswordOrMailClickListener
                                                                            // takes its default branch and opens a mailto SENDTO
                                                                            // intent instead of validating passwords.
                                                                            mainBinding5.sendEmailButton.setOnClickListener(new PasswordOrMailClickListener(1, this));
                                                                            MainBinding mainBinding6 = this.binding;
                                                                            mainBinding6.chatButton.setOnClickListener(new ChatClickListener(1, this));
                                                                            MainBinding mainBinding7 = this.binding;
                                                                            mainBinding7.supportButton.setOnClickListener(new SupportClickListener(1, this));
                                                                            MainBinding mainBinding8 = this.binding;
                                                                            // Pressing Done or Enter in the mobile field runs
                                                                            // validateInput and, if it passes, opens the OTP
                                                                            // screen.
                                                                            mainBinding8.emailInput.setOnEditorActionListener(new MobileEntryActionListener(this));
                                                                            // The manager is created after the binding and
                                                                            // listeners, and it is stored before the info
                                                                            // request so that code reacting to the result can
                                                                            // reach it.
                                                                            AppUpdateManager create = AppUpdateManagerFactory.create(requireActivity());
                                                                            this.appUpdateManager = create;
                                                                            Task<AppUpdateInfo> appUpdateInfo = create.getAppUpdateInfo();
                                                                            // The success listener runs asynchronously after
                                                                            // onCreateView has returned. No failure listener is
                                                                            // attached, so a failed Task only skips
                                                                            // ResultHandler.
                                                                            appUpdateInfo.addOnSuccessListener(new ResultHandler(1, this)::invoke);
                                                                            MainBinding mainBinding9 = this.binding;
                                                                            return mainBinding9.root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Network retry hook required by NetworkChecker.NetworkCallback; retrying has no effect on
     * this screen.
     */
    @Override
    public final void onRetry() {
    }

    /**
     * Returns whether the mobile field passes InputValidator.isValidMobile; when it fails, an error dialog is shown and
     * false is returned.
     */
    public final boolean validateInput() {
        boolean valid;
        MainBinding mainBinding = this.binding;
        String title;
        String message;
        // String.valueOf turns a null getText() into the text "null" instead of throwing, and
        // isValidMobile then judges that text.
        if (!InputValidator.isValidMobile(String.valueOf(mainBinding.emailInput.getText()))) {
            title = getString(R.string.title_mobile_number);
            message = getString(R.string.msg_enter_valid_mobile);
            valid = false;
        } else {
            // On success both texts are blank, so the check below shows no dialog.
            valid = true;
            title = "";
            message = "";
        }
        // The dialog appears only when both title and message are non-blank. NoOpConfirmCallback
        // gives its OK button no further effect.
        if (!StringsKt.isBlank(title) && !StringsKt.isBlank(message)) {
            DialogHelper.showDialog(requireActivity(), title, message, R.drawable.ic_dialog_alert, getString(R.string.btn_ok), new NoOpConfirmCallback());
        }
        return valid;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the update request code 3212 is checked; any result other than RESULT_OK,
        // including a cancel, is logged.
        if (requestCode == this.updateRequestCode && resultCode != Activity.RESULT_OK) {
            Log.e("MY_APP", "Update flow failed! Result code: " + resultCode);
        }
    }
}
