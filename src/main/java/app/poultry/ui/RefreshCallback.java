package app.poultry.ui;

import com.evvitor.poultryexpert.models.StatesForRatesModel;

import java.util.ArrayList;

import app.utils.DialogHelper;

/**
 * Lets the user (re)choose the states of the dashboard: after the plan confirmation it opens the
 * state picker, and the chosen states are saved and loaded like a first selection.
 */
public final class RefreshCallback implements DialogHelper.DialogCallback, DialogHelper.StatesSelectionListener {
    public final RateDashboardFragment fragment;

    public RefreshCallback(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The picker reports back to this same object, whose onStatesSelected hands the choice on.
        DialogHelper.showStateSelection(fragment.requireActivity(), this);
    }

    @Override
    public void onStatesSelected(ArrayList<StatesForRatesModel> states) {
        // A new StatesSelectedListener takes the choice, so a re-selection goes through the same
        // path as the first selection.
        new StatesSelectedListener(fragment).onStatesSelected(states);
    }
}
