package app.poultry.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentUtils;
import app.utils.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog action opens OtpVerificationFragment and passes it the current mobile under the key
 * "mobNo".
 */
public final class ResendOtpDialogAction implements DialogHelper.DialogCallback {
    public final OtpFragment fragment;

    public ResendOtpDialogAction(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        Bundle bundle = new Bundle();
        OtpFragment fragment = this.fragment;
        bundle.putString("mobNo", fragment.mobile);
        // A detached fragment gives a null activity. The check below then throws instead of
        // navigating.
        FragmentActivity activity = fragment.g();
        FragmentManager fragmentManager;
        if (activity != null) {
            fragmentManager = activity.P();
        } else {
            fragmentManager = null;
        }
        Intrinsics.checkNotNull(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, new OtpVerificationFragment(), bundle);
    }
}
