/*
 * Updates a plan dialog's price text whenever its duration radio selection changes. An offer price
 * is shown only when the one-month option is checked, the fragment's selected plan has its offer
 * flag set to "N" (case-insensitive), and index is below limit. Every other case shows the rupee
 * sign followed by limit.
 */
package app.poultry.ui;

import ui.SubscriptionFragment;

import android.widget.RadioGroup;
import android.widget.TextView;

import app.utils.CommonUtils;
import com.evvitor.poultryexpert.databinding.PlanSelectionDialogBinding;
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

public final class PlanRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PlanSelectionDialogBinding binding;
    public final SubscriptionFragment owner;
    /**
     * Compared against limit. The offer price shows only while index < limit.
     */
    public final int index;
    /**
     * Also used as the plain price text in the fallback.
     */
    public final int limit;

    public PlanRadioListener(PlanSelectionDialogBinding binding, SubscriptionFragment owner, int index, int limit) {
        this.binding = binding;
        this.owner = owner;
        this.index = index;
        this.limit = limit;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PlanSelectionDialogBinding planBinding = binding;
        SubscriptionFragment subscriptionFragment = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        TextView textView = planBinding.planPrice;
        if (checkedId == planBinding.monthOne.getId()) {
            SubscriptionPlansDetails plan = subscriptionFragment.selectedPlan;
            String offerRate = null;
            String isOfferAvailed = plan != null ? plan.isOfferAvailed() : null;
            // Example: flag "n", index 0, limit 499 builds the offer spannable. Flag "Y", or index
            // 499, shows "₹499".
            if (isOfferAvailed != null && isOfferAvailed.length() != 0 && isOfferAvailed.equalsIgnoreCase("N") && index < limit) {
                SubscriptionPlansDetails ratePlan = subscriptionFragment.selectedPlan;
                // offerRate is still null at this point, so a missing plan yields a null rate.
                String rate = ratePlan != null ? ratePlan.getRate() : offerRate;
                SubscriptionPlansDetails offerPlan = subscriptionFragment.selectedPlan;
                if (offerPlan != null) {
                    offerRate = offerPlan.getOfferRate();
                }
                textView.setText(CommonUtils.buildPriceSpannable(rate, offerRate));
                return;
            }
        }
        // Reached for any other radio, a null selected plan, an empty or non-"N" flag, or index >=
        // limit.
        textView.setText("₹" + limit);
    }
}
