/*
 * Shows an alert with the API-failure message and a single OK button over a payment options
 * fragment; pressing OK sends a back press to that fragment's activity.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.fragments.PaymentOptionsViewPagerFragment;

import app.utils.DialogHelper;

public final class ExitPaymentDialog {
    public final PaymentOptionsViewPagerFragment fragment;

    public ExitPaymentDialog(PaymentOptionsViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    public final void showExitDialog() {
        PaymentOptionsViewPagerFragment paymentOptionsViewPagerFragment = this.fragment;
        String string = paymentOptionsViewPagerFragment.getString(R.string.void_api_call_failure);
        // The title is empty and OK is the only button. requireActivity throws if the fragment is
        // no longer attached when this runs.
        DialogHelper.showMessageDialog(paymentOptionsViewPagerFragment.requireActivity(), "", string, R.drawable.ic_alert_new, paymentOptionsViewPagerFragment.getString(R.string.void_ok), new ExitPaymentConfirmListener(paymentOptionsViewPagerFragment));
    }

    public static final class ExitPaymentConfirmListener implements DialogHelper.DialogCallback {
        public final PaymentOptionsViewPagerFragment fragment;

        public ExitPaymentConfirmListener(PaymentOptionsViewPagerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onConfirm() {
            // Runs only when the user confirms the dialog; requireActivity throws if the fragment
            // was detached in the meantime.
            this.fragment.requireActivity().onBackPressed();
        }
    }
}
