/*
 * Receives the states chosen in a DialogHelper dialog on the rate dashboard. It records in
 * AppPrefs that states were selected and stores the list as Gson JSON. Depending on
 * AppConfig.timingsLoaded, it then either asks the fragment to fetch upload timings or shows
 * timings parsed from JSON already in AppPrefs. Finally it clicks the Boiler button in code, so
 * the dashboard is reset to Boiler with the new states in place.
 */
package app.poultry.ui;

import com.google.gson.Gson;
import com.evvitor.poultryexpert.models.StatesForRatesModel;
import com.evvitor.poultryexpert.models.responseModels.GetStateTimeListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.StateWiseRateUploadTimingModel;

import java.util.ArrayList;

import app.config.AppConfig;
import app.poultry.databinding.DashboardBinding;
import app.utils.AppPrefs;
import app.utils.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StatesSelectedListener implements DialogHelper.StatesSelectionListener {
    public final RateDashboardFragment fragment;

    public StatesSelectedListener(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatesSelected(ArrayList<StatesForRatesModel> selectedStateslist) {
        Intrinsics.checkNotNullParameter(selectedStateslist, "selectedStateslist");
        AppPrefs.putBoolean("are_states_selected", true);
        String json = new Gson().toJson(selectedStateslist);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        AppPrefs.putString("states_selected", json);
        boolean timingsEnabled = AppConfig.timingsLoaded;
        RateDashboardFragment rateDashboardFragment = this.fragment;
        if (!timingsEnabled) {
            rateDashboardFragment.fetchStateTimings();
        } else {
            // Gson returns null for a null string, and the check below then throws, so when
            // timingsLoaded is true this key must already have been saved.
            GetStateTimeListResponseModel fromJson = new Gson().fromJson(AppPrefs.getString("StateWiseRateUploadTimingModel"), GetStateTimeListResponseModel.class);
            Intrinsics.checkNotNull(fromJson);
            ArrayList<StateWiseRateUploadTimingModel> timingList = fromJson.getLst();
            Intrinsics.checkNotNull(timingList);
            rateDashboardFragment.showUploadTimings(timingList);
        }
        DashboardBinding dashboardBinding = rateDashboardFragment.binding;
        Intrinsics.checkNotNull(dashboardBinding);
        // performClick runs the button's click listener synchronously, after the prefs are written
        // and the timings are handled.
        dashboardBinding.boilerButton.performClick();
    }
}
