/*
 * Confirm callback that opens the registration fragment for the OTP fragment's mobile number. It
 * passes the number under "mobNo", the key OtpVerificationFragment.onCreate reads.
 */
package app.poultry.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentNavigator;
import app.utils.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpDialogAction implements DialogHelper.DialogCallback {
    public final OtpFragment fragment;

    public ResendOtpDialogAction(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Bundle bundle = new Bundle();
        OtpFragment fragment = this.fragment;
        // A null mobileNo is stored as-is, and the registration fragment's mobile then ends up
        // null.
        bundle.putString("mobNo", fragment.mobileNo);
        FragmentActivity activity = fragment.getActivity();
        FragmentManager fragmentManager;
        if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }
        // Throws NullPointerException if the OTP fragment is detached, since there is then no
        // activity to supply a fragment manager.
        Intrinsics.checkNotNull(fragmentManager);
        FragmentNavigator.addFragment(fragmentManager, new OtpVerificationFragment(), bundle);
    }
}
