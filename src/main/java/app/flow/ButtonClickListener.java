/*
 * Handles clicks for two unrelated buttons, choosing the branch by the kind fixed at construction
 * and casting target to the type that branch needs. Kind 0 closes the subscription prompt and
 * routes to the subscription screen, either inside the current HomeActivity or by starting a new
 * one. Every other kind switches the rates dashboard to its Eggs tab: it restyles all four tab
 * views, resizes their columns and reloads the rates.
 */
package app.flow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.poultry.databinding.DashboardBinding;
import app.poultry.ui.RateDashboardFragment;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;
import com.evvitor.poultryexpert.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.SubscriptionFragment;

/**
 * One listener for two buttons. kind picks the branch, and target must match it: 0 needs an
 * AfterLoginBaseActivity, any other value a RateDashboardFragment.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so that one class serves both branches. A target of the wrong type for the
     * kind fails with a ClassCastException at the cast in onClick.
     */
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // "Go to subscription" on the subscription prompt: closes the prompt and opens the
            // subscription screen of the home activity.
            case 0: {
                AfterLoginBaseActivity activity = (AfterLoginBaseActivity) this.target;
                // Throws when the target is null, before any dialog or navigation work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.loadingDialog;
                // Dismissing only a dialog that is showing skips the call when the prompt was
                // never shown or is already closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).showFragment(SubscriptionFragment.TAG);
                } else {
                    // Outside HomeActivity, the screen name travels in the flowIdentifier extra.
                    // The current activity then finishes, so back does not return to it.
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("flowIdentifier", SubscriptionFragment.TAG);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
            // The third product tab ("Eggs"): only this tab is highlighted, the product fields show
            // and the chicks info hides, then the rates reload.
            default: {
                RateDashboardFragment dashboard = (RateDashboardFragment) this.target;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                DashboardBinding binding = dashboard.binding;
                // Throws if the dashboard holds no binding at the time of the click, before any
                // view is touched.
                Intrinsics.checkNotNull(binding);
                binding.nextButton.setEnabled(true);
                dashboard.productType = "Eggs";
                // Tab views map to columns as follows: boilerButton first, chicksButton second,
                // secondButton third and thirdButton fourth. The three unselected ones lose their
                // background and icon and return to textColor.
                binding.boilerButton.setBackground(null);
                binding.boilerButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
                binding.boilerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.chicksButton.setBackground(null);
                binding.chicksButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
                binding.chicksButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.secondButton.setBackground(dashboard.getResources().getDrawable(R.drawable.activity_background_onclick));
                binding.secondButton.setTextColor(dashboard.getResources().getColor(R.color.colorAccent));
                binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(dashboard.getResources().getDrawable(R.drawable.poultry_ic_eggs), null, null, null);
                binding.thirdButton.setBackground(null);
                binding.thirdButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
                binding.thirdButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.fieldOne.setVisibility(View.VISIBLE);
                binding.fieldTwo.setVisibility(View.VISIBLE);
                binding.fieldThree.setVisibility(View.VISIBLE);
                binding.chicksInfo.setVisibility(View.GONE);
                // The selected (third) column gets weight 2.0, as the Boiler and Chicks tabs do.
                dashboard.firstColumnParams.weight = 1.5f;
                binding.boilerButton.setLayoutParams(dashboard.firstColumnParams);
                dashboard.secondColumnParams.weight = 1.5f;
                binding.chicksButton.setLayoutParams(dashboard.secondColumnParams);
                dashboard.thirdColumnParams.weight = 2.0f;
                binding.secondButton.setLayoutParams(dashboard.thirdColumnParams);
                dashboard.fourthColumnParams.weight = 3.0f;
                binding.thirdButton.setLayoutParams(dashboard.fourthColumnParams);
                // Runs last, after productType is set to "Eggs" and the views are restyled.
                dashboard.refreshUi();
            }
        }
    }
}
