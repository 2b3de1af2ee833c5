package app.api.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.t_2;

import com.google.gson.Gson;
import com.evvitor.poultryexpert.models.responseModels.GetStateTimeListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.StateWiseRateUploadTimingModel;

import app.config.AppConfig;
import app.databinding.DashboardBinding;
import app.poultry.ui.RateDashboardFragment;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import app.network2.b_2;
import app.network2.d_2;
import app.network2.y_2;

import messenger.StringCipher;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Handles the state timing list: caches and shows it, logs out on 401, or reports it unavailable.
 */
public final class StateTimingsCallback implements d_2<GetStateTimeListResponseModel> {
    public final t_2 activity;
    public final RateDashboardFragment.TimingsCallback callback;

    public StateTimingsCallback(t_2 activity, RateDashboardFragment.TimingsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void d(b_2<GetStateTimeListResponseModel> call, y_2<GetStateTimeListResponseModel> response) {
        final t_2 activity = this.activity;
        // Needs both response.a.g() true and a body; anything else falls through to the 401 check.
        if (response.a.g() && response.b != null) {
            GetStateTimeListResponseModel responseModel = (GetStateTimeListResponseModel) response.b;
            RateDashboardFragment fragment = this.callback.fragment;
            String errFlag = responseModel.getErrFlag();
            // A null or empty errFlag, or one failing this check against "N", only hides the
            // progress view.
            if (errFlag != null && errFlag.length() != 0 && a6.g_2.d(responseModel.getErrFlag(), "N", false)) {
                Collection<?> lst = responseModel.getLst();
                // An empty or missing list hides progress. Nothing is cached and timingsLoaded is
                // left unchanged.
                if (lst == null || lst.isEmpty()) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    S5.j_2.c(dashboardBinding);
                    dashboardBinding.progress.setVisibility(View.GONE);
                } else {
                    // The whole response model is serialized, not just its list.
                    String serialized = new Gson().toJson(responseModel);
                    S5.j_2.e(serialized, "toJson(...)");
                    // Stores the timings under an encoded key with an encoded value
                    SharedPreferences prefs = AppPrefs.prefs;
                    S5.j_2.c(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    String encryptedKey = new StringCipher().encrypt("StateWiseRateUploadTimingModel");
                    S5.j_2.c(encryptedKey);
                    String encryptedValue = new StringCipher().encrypt(serialized);
                    S5.j_2.c(encryptedValue);
                    editor.putString(encryptedKey, encryptedValue);
                    // apply persists asynchronously, so the display below does not wait for the
                    // write.
                    editor.apply();

                    ArrayList<StateWiseRateUploadTimingModel> savedModels = responseModel.getLst();
                    S5.j_2.c(savedModels);
                    fragment.showUploadTimings(savedModels);
                    // Set only after the timings were cached and shown.
                    AppConfig.timingsLoaded = true;
                }
            } else {
                DashboardBinding dashboardBinding2 = fragment.binding;
                S5.j_2.c(dashboardBinding2);
                dashboardBinding2.progress.setVisibility(View.GONE);
            }
        } else if (response.a.c == 401) {
            // Unauthorized: mark the user as logged out and show the logout dialog
            SharedPreferences prefs2 = AppPrefs.prefs;
            S5.j_2.c(prefs2);
            SharedPreferences.Editor editor2 = prefs2.edit();
            String loggedInKey = new StringCipher().encrypt("LoggedIn");
            S5.j_2.c(loggedInKey);
            editor2.putBoolean(loggedInKey, false);
            // commit writes synchronously, so the logged-out flag is saved before the dialog
            // appears.
            editor2.commit();
            DialogHelper.showMessageDialog(activity, activity.getString(2131886515), activity.getString(2131886630), 2131230920, activity.getString(2131886420), new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    // Logout runs only when the user confirms the dialog.
                    CommonUtils.logout(activity);
                }
            });
        } else {
            // Other statuses and the failure callback below both call onUnavailable.
            this.callback.onUnavailable();
        }
    }

    @Override
    public final void a(b_2<GetStateTimeListResponseModel> call, Throwable t) {
        this.callback.onUnavailable();
    }
}
