/*
 * Loads state-wise rate upload timings for RateDashboardFragment. A successful call with errFlag
 * "N" and a non-empty list is saved as an encoded JSON string in AppPrefs, shown on the fragment,
 * and marked loaded in AppConfig. A successful call with any other flag or an empty list only
 * hides the fragment's progress. A 401 clears the logged-in flag and offers logout. Other statuses
 * and transport failures call onFinish.
 */
package app.api.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.responseModels.GetStateTimeListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.StateWiseRateUploadTimingModel;

import app.config.AppConfig;
import app.poultry.databinding.DashboardBinding;
import app.poultry.ui.RateDashboardFragment;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import messenger.StringCipher;

import java.util.ArrayList;
import java.util.Collection;

public final class StateTimingsCallback implements Callback<GetStateTimeListResponseModel> {
    public final FragmentActivity activity;
    public final OnCompleteTask callback;

    public StateTimingsCallback(FragmentActivity activity, OnCompleteTask callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<GetStateTimeListResponseModel> call, Response<GetStateTimeListResponseModel> response) {
        final FragmentActivity activity = this.activity;
        // Needs both an HTTP success status and a body; anything else falls through to the 401 check.
        if (response.isSuccessful() && response.body() != null) {
            GetStateTimeListResponseModel responseModel = response.body();
            RateDashboardFragment fragment = this.callback.fragment;
            String errFlag = responseModel.getErrFlag();
            // The match is case-sensitive (ignoreCase is false), so "n", null or an empty flag all
            // take the else branch and only hide the progress.
            if (errFlag != null && errFlag.length() != 0 && StringsKt.equals(responseModel.getErrFlag(), "N", false)) {
                Collection<?> lst = responseModel.getLst();
                // An empty or missing list hides the progress without saving anything, so earlier
                // saved timings stay as they were.
                if (lst == null || lst.isEmpty()) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding);
                    dashboardBinding.progress.setVisibility(View.GONE);
                } else {
                    // The whole response model is serialized, not just its list.
                    String serialized = new Gson().toJson(responseModel);
                    Intrinsics.checkNotNullExpressionValue(serialized, "toJson(...)");
                    // Stores the timings under an encoded key with an encoded value
                    SharedPreferences prefs = AppPrefs.prefs;
                    Intrinsics.checkNotNull(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    String encryptedKey = new StringCipher().encrypt("StateWiseRateUploadTimingModel");
                    Intrinsics.checkNotNull(encryptedKey);
                    String encryptedValue = new StringCipher().encrypt(serialized);
                    Intrinsics.checkNotNull(encryptedValue);
                    editor.putString(encryptedKey, encryptedValue);
                    // apply() saves in the background; the 401 branch below uses commit() instead.
                    editor.apply();

                    ArrayList<StateWiseRateUploadTimingModel> savedModels = responseModel.getLst();
                    Intrinsics.checkNotNull(savedModels);
                    // The fragment gets the timings before timingsLoaded is set.
                    fragment.showUploadTimings(savedModels);
                    AppConfig.timingsLoaded = true;
                }
            } else {
                // errFlag is null, empty or not "N": only the progress is hidden, and onFinish is
                // not called.
                DashboardBinding dashboardBinding2 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding2);
                dashboardBinding2.progress.setVisibility(View.GONE);
            }
        } else if (response.code() == 401) {
            // Unauthorized: mark the user as logged out and show the logout dialog
            SharedPreferences prefs2 = AppPrefs.prefs;
            Intrinsics.checkNotNull(prefs2);
            SharedPreferences.Editor editor2 = prefs2.edit();
            // Same StringCipher-encoded "LoggedIn" key as in the login callback, written
            // synchronously with commit() before the dialog is shown.
            String loggedInKey = new StringCipher().encrypt("LoggedIn");
            Intrinsics.checkNotNull(loggedInKey);
            editor2.putBoolean(loggedInKey, false);
            editor2.commit();
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.title_session_expired), activity.getString(R.string.msg_session_expired_login), R.drawable.ic_dialog_alert, activity.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    CommonUtils.logout(activity);
                }
            });
        } else {
            // Other statuses and the failure callback below both call onFinish.
            this.callback.onFinish();
        }
    }

    @Override
    public final void onFailure(Call<GetStateTimeListResponseModel> call, Throwable t) {
        // onFinish is reached only here and for non-401 error statuses, never after a successful
        // response.
        this.callback.onFinish();
    }
}
