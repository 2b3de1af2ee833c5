/*
 * Keeps the pay button in step with a checkbox or switch. Checking it enables the button with the
 * primary background and white text. Unchecking it disables the button with the disabled
 * background and colour.
 */
package app.poultry.ui;

import ui.SubscriptionFragment;

import android.widget.Button;
import android.widget.CompoundButton;

import com.evvitor.poultryexpert.R;

public final class ToggleButtonStateListener implements CompoundButton.OnCheckedChangeListener {
    public final Button button;
    public final SubscriptionFragment owner;

    public ToggleButtonStateListener(Button button, SubscriptionFragment owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Button payButton = button;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payButton, "$btn_pay");
        SubscriptionFragment subscriptionFragment = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        // Each branch sets enabled state, background and text colour together, so the three always
        // agree.
        if (isChecked) {
            payButton.setEnabled(true);
            payButton.setBackgroundResource(R.drawable.primary_button_bg);
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // check changes.
            payButton.setTextColor(subscriptionFragment.requireActivity().getResources().getColor(R.color.white));
            return;
        }
        payButton.setEnabled(false);
        payButton.setBackgroundResource(R.drawable.disable_button_bg);
        payButton.setTextColor(subscriptionFragment.requireActivity().getResources().getColor(R.color.disable));
    }
}
