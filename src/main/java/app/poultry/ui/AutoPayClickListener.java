/*
 * Starts an auto-pay payment for a chosen plan, then closes the plan dialog when clicked. The
 * fragment, plan and dialog are captured at construction. onClick checks that each one is
 * non-null, then hands the plan to the fragment's startPayment with AUTO_PAY.
 */
package app.poultry.ui;

import ui.SubscriptionFragment;

import android.app.Dialog;
import android.view.View;

import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

public final class AutoPayClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SubscriptionPlansDetails plan;
    public final SubscriptionFragment owner;

    public AutoPayClickListener(SubscriptionFragment owner, SubscriptionPlansDetails plan, Dialog dialog) {
        this.owner = owner;
        this.plan = plan;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionFragment subscriptionFragment = owner;
        // Each checkNotNullParameter throws if its captured value is null, before any payment
        // starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        SubscriptionPlansDetails subscriptionPlansDetails = plan;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionPlansDetails, "$selectedPlan");
        Dialog planDialog = dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planDialog, "$dialog");
        subscriptionFragment.startPayment(subscriptionPlansDetails, PaymentGatewayActivity.PaymentType.AUTO_PAY);
        // Dismissed only after startPayment returns, so if startPayment throws the dialog stays
        // open.
        planDialog.dismiss();
    }
}
