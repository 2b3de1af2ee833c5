/*
 * Reacts to a tap on the Chicks product button of the rate dashboard, as the counterpart of the
 * Boiler handler. productType becomes "Chicks" and the next button is enabled. Chicks takes the
 * highlighted background, accent text and egg icon, while the boiler, second and third buttons are
 * reset. The chicks info text is filled from a string resource and shown in place of the three
 * fields. It then rewrites the weights on the fragment's shared column LayoutParams and calls
 * refreshUi once everything is set, with each binding access null-checked.
 */
package app.poultry.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitor.poultryexpert.R;

import app.poultry.databinding.DashboardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChicksClickListener implements View.OnClickListener {
    /**
     * Dashboard read on every click; the listener keeps no state of its own.
     */
    public final RateDashboardFragment fragment;

    public ChicksClickListener(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        RateDashboardFragment dashboard = this.fragment;
        // Fails with NullPointerException at once when built with a null fragment.
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        DashboardBinding dashboardBinding = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding);
        // Any product tap makes next usable; this method never disables it.
        dashboardBinding.nextButton.setEnabled(true);
        // The exact text "Chicks" is what ends up in productType, alongside "Boiler" from the
        // other listener, so readers of that field must match it.
        dashboard.productType = "Chicks";
        DashboardBinding dashboardBinding2 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding2);
        // Boiler loses its highlight: a null background drops any background, including the one
        // the Boiler listener set.
        dashboardBinding2.boilerButton.setBackground((Drawable) null);
        DashboardBinding dashboardBinding3 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding3);
        dashboardBinding3.boilerButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
        DashboardBinding dashboardBinding4 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding4);
        dashboardBinding4.boilerButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding5 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding5);
        // Same highlight drawable the Boiler listener uses, so only the button tapped last looks
        // selected.
        dashboardBinding5.chicksButton.setBackground(dashboard.getResources().getDrawable(R.drawable.activity_background_onclick));
        DashboardBinding dashboardBinding6 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding6);
        dashboardBinding6.chicksButton.setTextColor(dashboard.getResources().getColor(R.color.colorAccent));
        DashboardBinding dashboardBinding7 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding7);
        // The egg icon sits in the left slot only, sized to its intrinsic bounds.
        dashboardBinding7.chicksButton.setCompoundDrawablesWithIntrinsicBounds(dashboard.getResources().getDrawable(R.drawable.egg_icon), (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding8 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding8);
        // Second and third buttons are reset on each tap so neither keeps a highlight set by
        // another handler.
        dashboardBinding8.secondButton.setBackground((Drawable) null);
        DashboardBinding dashboardBinding9 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding9);
        dashboardBinding9.secondButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
        DashboardBinding dashboardBinding10 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding10);
        dashboardBinding10.secondButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding11 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding11);
        dashboardBinding11.thirdButton.setBackground((Drawable) null);
        DashboardBinding dashboardBinding12 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding12);
        dashboardBinding12.thirdButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
        DashboardBinding dashboardBinding13 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding13);
        dashboardBinding13.thirdButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding14 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding14);
        // The three fields go GONE and chicksInfo becomes VISIBLE; chicksInfo text is set
        // only on this path.
        dashboardBinding14.fieldOne.setVisibility(View.GONE);
        DashboardBinding dashboardBinding15 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding15);
        dashboardBinding15.fieldTwo.setVisibility(View.GONE);
        DashboardBinding dashboardBinding16 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding16);
        dashboardBinding16.fieldThree.setVisibility(View.GONE);
        DashboardBinding dashboardBinding17 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding17);
        dashboardBinding17.chicksInfo.setVisibility(View.VISIBLE);
        DashboardBinding dashboardBinding18 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding18);
        TextView textView = dashboardBinding18.chicksInfo;
        // The text is loaded from resources and set again on every tap rather than kept from an
        // earlier one.
        String string = dashboard.getString(R.string.chick_text_id);
        textView.setText(string);
        LinearLayout.LayoutParams layoutParams = dashboard.firstColumnParams;
        // Compared with the Boiler click, the first two weights swap, with boiler at 1.5 and
        // chicks at 2 out of the same total of 8, so the chicks column gets 2/8 of the space
        // shared out by weight.
        layoutParams.weight = 1.5f;
        DashboardBinding dashboardBinding19 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding19);
        // setLayoutParams is needed for the view to request a layout with the changed weight.
        dashboardBinding19.boilerButton.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = dashboard.secondColumnParams;
        layoutParams2.weight = 2.0f;
        DashboardBinding dashboardBinding20 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding20);
        dashboardBinding20.chicksButton.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = dashboard.thirdColumnParams;
        layoutParams3.weight = 1.5f;
        DashboardBinding dashboardBinding21 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding21);
        dashboardBinding21.secondButton.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = dashboard.fourthColumnParams;
        // The third and fourth weights, 1.5 and 3, are the same as in the Boiler listener.
        layoutParams4.weight = 3.0f;
        DashboardBinding dashboardBinding22 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding22);
        dashboardBinding22.thirdButton.setLayoutParams(layoutParams4);
        // Called after all state and layout changes so the refresh sees productType "Chicks".
        dashboard.refreshUi();
    }
}
