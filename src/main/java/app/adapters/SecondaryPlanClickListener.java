/*
 * Handles a tap on the second card of a plan row and mirrors the first-card listener. If that
 * plan's status is "Y" in any case, it makes that plan the only selected one across both lists
 * held by selectionHelper and pushes the lists into selectionHelper's adapter. It then refreshes
 * that adapter, stores the plan as the owning SubscriptionFragment's selected plan and shows the
 * plan dialog. Any other status shows the subscription dialog instead.
 */
package app.adapters;

import android.view.View;

import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.poultry.ui.PlanSelectionState;
import ui.SubscriptionFragment;

public final class SecondaryPlanClickListener implements View.OnClickListener {
    public final PlanPickerAdapter adapter;
    public final int position;

    public SecondaryPlanClickListener(PlanPickerAdapter secondaryAdapter, int planIndex) {
        this.adapter = secondaryAdapter;
        this.position = planIndex;
    }

    @Override
    public final void onClick(View view) {
        PlanPickerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ArrayList<SubscriptionPlansDetails> updateSecondaryPlanList = adapter.secondaryPlans;
        int planIndex = this.position;
        // Status is read from the adapter's secondaryPlans, but the selection changes in
        // selectionHelper.selectedPlans at the same index, so the two must be the same list or
        // hold the same order.
        String status = updateSecondaryPlanList.get(planIndex).getStatus();
        if (status != null && status.length() != 0 && status.equalsIgnoreCase("Y")) {
            PlanSelectionState updatePlanLists2 = adapter.selectionHelper;
            Intrinsics.checkNotNull(updatePlanLists2);
            ArrayList<SubscriptionPlansDetails> secondaryPlanList = updatePlanLists2.selectedPlans;
            int secondarySize = secondaryPlanList.size();
            for (int i = 0; i < secondarySize; i++) {
                // Tapping row 1 of three plans marks index 1 selected and leaves indices 0 and 2
                // unselected.
                secondaryPlanList.get(i).setIsselected(i == planIndex);
            }
            ArrayList<SubscriptionPlansDetails> primaryPlanList = updatePlanLists2.plans;
            int primarySize = primaryPlanList.size();
            for (int i = 0; i < primarySize; i++) {
                // Clearing the first column keeps exactly one plan selected across both columns.
                primaryPlanList.get(i).setIsselected(false);
            }
            PlanPickerAdapter adapter3 = updatePlanLists2.adapter;
            adapter3.primaryPlans = primaryPlanList;
            adapter3.secondaryPlans = secondaryPlanList;
            // A full refresh repaints every card's background from the new flags.
            adapter3.notifyDataSetChanged();
            SubscriptionPlansDetails selectedSecondary = secondaryPlanList.get(planIndex);
            SubscriptionFragment owner = updatePlanLists2.owner;
            owner.selectedPlan = selectedSecondary;
            SubscriptionFragment.showPlanDialog(owner);
        } else {
            adapter.showSubscriptionDialog();
        }
    }
}
