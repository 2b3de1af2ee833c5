/*
 * Handles a tap on the first card of a plan row. If that plan's status is "Y" in any case, it
 * makes that plan the only selected one across both lists held by selectionHelper and pushes the
 * lists into selectionHelper's adapter. It then refreshes that adapter, stores the plan as the
 * owning SubscriptionFragment's selected plan and shows the plan dialog. Any other status shows
 * the subscription dialog instead.
 */
package app.adapters;

import android.view.View;

import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.poultry.ui.PlanSelectionState;
import ui.SubscriptionFragment;

public final class PrimaryPlanClickListener implements View.OnClickListener {
    public final PlanPickerAdapter adapter;
    public final int position;

    public PrimaryPlanClickListener(PlanPickerAdapter primaryAdapter, int planIndex) {
        this.adapter = primaryAdapter;
        this.position = planIndex;
    }

    @Override
    public final void onClick(View view) {
        PlanPickerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ArrayList<SubscriptionPlansDetails> primaryPlanList = adapter.primaryPlans;
        int planIndex = this.position;
        // Status is read from the adapter's primaryPlans, but the selection changes in
        // selectionHelper.plans at the same index, so the two must be the same list or hold the
        // same order.
        String status = primaryPlanList.get(planIndex).getStatus();
        if (status != null && status.length() != 0 && status.equalsIgnoreCase("Y")) {
            PlanSelectionState updatePlanLists = adapter.selectionHelper;
            Intrinsics.checkNotNull(updatePlanLists);
            ArrayList<SubscriptionPlansDetails> updatePrimaryPlanList = updatePlanLists.plans;
            int primarySize = updatePrimaryPlanList.size();
            // Tapping row 2 of four plans leaves indices 0, 1 and 3 unselected and marks index 2
            // selected.
            for (int i = 0; i < primarySize; i++) {
                updatePrimaryPlanList.get(i).setIsselected(i == planIndex);
            }
            ArrayList<SubscriptionPlansDetails> updateSecondaryPlanList = updatePlanLists.selectedPlans;
            int secondarySize = updateSecondaryPlanList.size();
            // Clearing the other list keeps exactly one plan selected across both columns.
            for (int i = 0; i < secondarySize; i++) {
                updateSecondaryPlanList.get(i).setIsselected(false);
            }
            PlanPickerAdapter planAdapter = updatePlanLists.adapter;
            planAdapter.primaryPlans = updatePrimaryPlanList;
            planAdapter.secondaryPlans = updateSecondaryPlanList;
            // A full refresh repaints every card's background from the new flags through
            // applyBackground.
            planAdapter.notifyDataSetChanged();
            SubscriptionPlansDetails selectedPrimary = updatePrimaryPlanList.get(planIndex);
            SubscriptionFragment subscriptionFragmentPlan = updatePlanLists.owner;
            subscriptionFragmentPlan.selectedPlan = selectedPrimary;
            SubscriptionFragment.showPlanDialog(subscriptionFragmentPlan);
        } else {
            adapter.showSubscriptionDialog();
        }
    }
}
