/*
 * Loads the user's subscription plans into the subscription screen's list. A successful body with
 * error flag exactly "N" and a non-empty plan list has its plans stored on the fragment. Each plan
 * is then given description lines and sorted into one of two groups by name, and both groups are
 * wired into a new PlanPickerAdapter together with a PlanSelectionState. Any other flag, or an
 * empty list, shows the server's error text. HTTP 401 clears the login flag and offers logout, and
 * other errors and transport failures call the helper's showErrorDialog.
 */
package app.api.callbacks;

import app.adapters.PlanPickerAdapter;

import databinding.SubscriptionBinding;

import messenger.StringCipher;

import app.poultry.ui.PlanSelectionState;
import ui.SubscriptionFragment;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;
import com.evvitor.poultryexpert.models.responseModels.UserBasedSubscriptionListResponseModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionListCallback implements Callback<UserBasedSubscriptionListResponseModel> {

    public final FragmentActivity activity;
    public final ui.DialogHelper callback;

    public SubscriptionListCallback(FragmentActivity activity, ui.DialogHelper callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public final void onResponse(Call<UserBasedSubscriptionListResponseModel> call, Response<UserBasedSubscriptionListResponseModel> response) {
        if (response.isSuccessful() && response.body() != null) {
            UserBasedSubscriptionListResponseModel model = response.body();
            String errFlag = model.getErrFlag();
            // All UI work below goes through the helper's owner fragment, so that fragment must be
            // attached when the response arrives.
            SubscriptionFragment xFragment = callback.owner;

            // Success needs both a non-empty, exact (case-sensitive) "N" flag and a non-empty
            // list. If either check fails, control falls through to the error dialog below, so an
            // "N" response with an empty list still shows an error.
            if (errFlag != null && errFlag.length() != 0 && StringsKt.equals(model.getErrFlag(), "N", false)) {
                if (model.getLst() != null && !model.getLst().isEmpty()) {
                    xFragment.setPlans(model.getLst());
                    try {
                        ArrayList<SubscriptionPlansDetails> selectedList = new ArrayList<>();
                        ArrayList<SubscriptionPlansDetails> packageList = new ArrayList<>();
                        // Iterates over the plans read back from the fragment after setPlans,
                        // filling each plan's description fields in place before it is added to a
                        // group.
                        for (SubscriptionPlansDetails plan : xFragment.getPlans()) {
                            String subName = plan.getSubscriptionName();
                            // A plan whose name is anything other than "BASIC+VIP" (compared
                            // case-insensitively) goes to the first group with three description
                            // lines. A "BASIC+VIP" plan gets an extra all-features line first and
                            // goes to the second group. For example, plans named "BASIC" and
                            // "basic+vip" put one plan in each list.
                            if (!(subName != null && subName.length() != 0 && subName.equalsIgnoreCase("BASIC+VIP"))) {
                                String duration = plan.getSubscriptionType();
                                if (duration != null && duration.length() != 0) {
                                    // When the subscription type is null or empty, the duration
                                    // line is not set, but the other description lines are still
                                    // filled.
                                    plan.setDiscription1(xFragment.getString(R.string.lbl_log_book_with_days, plan.getSubscriptionType()));
                                }
                                plan.setDiscription2(xFragment.getString(R.string.lbl_poultry_manual));
                                plan.setDiscription3(xFragment.getString(R.string.lbl_chit_chat));
                                selectedList.add(plan);
                            } else {
                                plan.setDiscription1(xFragment.getString(R.string.lbl_all_features));
                                String duration = plan.getSubscriptionType();
                                if (duration != null && duration.length() != 0) {
                                    plan.setDiscription2(xFragment.getString(R.string.lbl_log_book_with_days, plan.getSubscriptionType()));
                                }
                                plan.setDiscription3(xFragment.getString(R.string.lbl_poultry_manual));
                                plan.setDiscription4(xFragment.getString(R.string.lbl_chit_chat));
                                packageList.add(plan);
                            }
                        }
                        if (selectedList.isEmpty() && packageList.isEmpty()) {
                            // Nothing to show.
                        } else {
                            // The adapter's fields are assigned directly before it is attached.
                            // PlanSelectionState receives the same two list instances and the
                            // adapter, and the adapter keeps it in selectionHelper.
                            PlanPickerAdapter adapter = new PlanPickerAdapter();
                            adapter.hostFragment = xFragment.requireActivity();
                            adapter.primaryPlans = selectedList;
                            adapter.secondaryPlans = packageList;
                            adapter.selectionHelper = new PlanSelectionState(selectedList, packageList, adapter, xFragment);
                            SubscriptionBinding binding = xFragment.binding;
                            // Attaching the adapter is the last step, so an exception in any
                            // earlier step means this adapter is never shown.
                            binding.recyclerView.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        // Plans that cannot be prepared are left unshown, and the error shows.
                        callback.showErrorDialog();
                    }
                    // Returning here skips the error dialog below.
                    return;
                }
            }

            String errorMsg = model.getErrDesc();
            // A missing or empty description falls back to the internal-error string, and this
            // dialog is shown with no OK action.
            if (errorMsg == null || errorMsg.length() == 0) {
                errorMsg = xFragment.getString(R.string.internal_error);
            } else {
                errorMsg = model.getErrDesc();
            }
            DialogHelper.show(
                    xFragment.requireActivity(),
                    "",
                    errorMsg,
                    R.drawable.dialog_warning_icon,
                    xFragment.getString(R.string.lbl_ok),
                    null);

        } else if (response.raw().code() == 401) {
            // Session expired: clear the login flag and send the user back to login.
            AppPrefs.prefs.edit().putBoolean(new StringCipher().encrypt("LoggedIn"), false).commit();
            DialogHelper.show(activity,
                    activity.getString(R.string.front_end_popup_msg),
                    activity.getString(R.string.msg_session_time_out),
                    R.drawable.dialog_warning_icon,
                    activity.getString(R.string.lbl_ok),
                    () -> CommonUtils.logout(activity));
        } else {
            // Non-401 HTTP errors, and 2xx responses with no body, share the generic error dialog.
            callback.showErrorDialog();
        }
    }

    @Override public final void onFailure(Call<UserBasedSubscriptionListResponseModel> call, Throwable t) {
        // Transport failures also go to the generic error dialog and skip the 401 handling.
        callback.showErrorDialog();
    }
}
