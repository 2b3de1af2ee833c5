/*
 * Opens a confirmation dialog on the rate dashboard's activity when clicked, using a
 * RefreshCallback bound to that fragment.
 */
package app.poultry.ui;

import android.view.View;

import app.utils.DialogHelper;

public final class PlanActionClickListener implements View.OnClickListener {
    public final RateDashboardFragment owner;

    public PlanActionClickListener(RateDashboardFragment owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RateDashboardFragment rateDashboardFragment = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDashboardFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        DialogHelper.showConfirmation(rateDashboardFragment.requireActivity(), new RefreshCallback(rateDashboardFragment));
    }
}
