/*
 * Bundles the full plan list, the selected plans, the picker adapter and the owning fragment as
 * one set of references. Fields are final, but the lists themselves stay mutable, so holders share
 * their contents.
 */
package app.poultry.ui;

import ui.SubscriptionFragment;

import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

import java.util.ArrayList;

import app.adapters.PlanPickerAdapter;

public final class PlanSelectionState {
    public final ArrayList<SubscriptionPlansDetails> plans;
    public final ArrayList<SubscriptionPlansDetails> selectedPlans;
    public final PlanPickerAdapter adapter;
    public final SubscriptionFragment owner;

    public PlanSelectionState(ArrayList<SubscriptionPlansDetails> plans, ArrayList<SubscriptionPlansDetails> selectedPlans, PlanPickerAdapter adapter, SubscriptionFragment owner) {
        this.plans = plans;
        this.selectedPlans = selectedPlans;
        this.adapter = adapter;
        this.owner = owner;
    }
}
