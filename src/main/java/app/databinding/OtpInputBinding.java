/*
 * Wraps the inflated OTP entry layout and gives typed references to its root, its button, its PIN
 * entry view and two text views. The inflate methods end in bind, which checks the required
 * children in a fixed order. It either builds the binding or throws, naming the first ID not
 * found. The button and the PIN view are each stored under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_otp (the OTP entry screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class OtpInputBinding {
    public final ConstraintLayout root;
    /**
     * validateButton and verifyButton hold the same button, the one bind finds under saveButton.
     * pinView and otpInput likewise hold the same PinView, so code written against either name
     * reaches one view.
     */
    public final AppCompatButton validateButton;
    public final AppCompatButton verifyButton;
    public final PinView pinView;
    public final PinView otpInput;
    public final AppCompatTextView mobileNoText;
    public final AppCompatTextView resendText;

    public OtpInputBinding(ConstraintLayout rootView, AppCompatButton verifyButton, PinView otpInput, AppCompatTextView mobileNoText, AppCompatTextView resendText) {
        this.root = rootView;
        this.validateButton = verifyButton;
        this.verifyButton = verifyButton;
        this.pinView = otpInput;
        this.otpInput = otpInput;
        this.mobileNoText = mobileNoText;
        this.resendText = resendText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OtpInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtpInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root is returned. When attachToParent is
        // set, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpInputBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was missing, and the
        // code after the block reports that one.
        missingId: {
            id = R.id.saveButton;
            AppCompatButton v_saveButton = rootView.findViewById(id);
            if (v_saveButton == null) {
                break missingId;
            }
            id = R.id.PEV_otp;
            PinView v_PEV_otp = rootView.findViewById(id);
            if (v_PEV_otp == null) {
                break missingId;
            }
            id = R.id.TXV_mobileNo;
            AppCompatTextView v_TXV_mobileNo = rootView.findViewById(id);
            if (v_TXV_mobileNo == null) {
                break missingId;
            }
            id = R.id.TXV_resendOtp;
            AppCompatTextView v_TXV_resendOtp = rootView.findViewById(id);
            if (v_TXV_resendOtp == null) {
                break missingId;
            }
            // These two views must exist for bind to succeed, but they are only checked and are
            // not kept in any field.
            id = R.id.main_image_0185;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_text_02e5;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // Arguments are positional: the saveButton view fills the verifyButton parameter and
            // the PEV_otp view fills otpInput.
            return new OtpInputBinding((ConstraintLayout) rootView,
                    v_saveButton,
                    v_PEV_otp,
                    v_TXV_mobileNo,
                    v_TXV_resendOtp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
