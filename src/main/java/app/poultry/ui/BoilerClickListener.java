/*
 * Reacts to a tap on the Boiler product button of the rate dashboard by writing into the dashboard
 * fragment's state and views. productType becomes "Boiler", the next button is enabled, and Boiler
 * takes the highlighted look while the chicks, second and third buttons are reset. The four column
 * weights are then rewritten. Every view is reached through the fragment's binding each time it is
 * used, so the click only works while that binding is non-null; each access is checked and throws
 * NullPointerException otherwise. The sequence ends with refreshUi, once every state and view
 * change is in place.
 */
package app.poultry.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.evvitor.poultryexpert.R;

import app.poultry.databinding.DashboardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BoilerClickListener implements View.OnClickListener {
    /**
     * The dashboard whose fields and views this listener changes; it is read afresh on each click,
     * so nothing from an earlier click is kept here.
     */
    public final RateDashboardFragment fragment;

    public BoilerClickListener(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        RateDashboardFragment dashboard = this.fragment;
        // Throws NullPointerException if the listener was built with a null fragment, before any
        // view is touched.
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        DashboardBinding dashboardBinding = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding);
        // Selecting a product enables the next button; nothing in this method disables it again.
        dashboardBinding.nextButton.setEnabled(true);
        // Stored as the exact text "Boiler", while the Chicks listener stores "Chicks", so any
        // comparison against productType must match these spellings.
        dashboard.productType = "Boiler";
        DashboardBinding dashboardBinding2 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding2);
        // The selected button gets the highlight background, accent text colour and an icon. The
        // other three get a null background, the plain text colour and no icons, so a highlight
        // left by an earlier tap on another button is cleared.
        dashboardBinding2.boilerButton.setBackground(dashboard.getResources().getDrawable(R.drawable.activity_background_onclick));
        DashboardBinding dashboardBinding3 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding3);
        // The boiler icon goes in the left slot; the three nulls leave top, right and bottom
        // empty, and intrinsic bounds size it to the drawable's own size.
        dashboardBinding3.boilerButton.setCompoundDrawablesWithIntrinsicBounds(dashboard.getResources().getDrawable(R.drawable.boiler_icon), (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding4 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding4);
        dashboardBinding4.boilerButton.setTextColor(dashboard.getResources().getColor(R.color.colorAccent));
        DashboardBinding dashboardBinding5 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding5);
        // A null background removes the background entirely rather than restoring one from the
        // layout.
        dashboardBinding5.chicksButton.setBackground((Drawable) null);
        DashboardBinding dashboardBinding6 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding6);
        dashboardBinding6.chicksButton.setTextColor(dashboard.getResources().getColor(R.color.textColor));
        DashboardBinding dashboardBinding7 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding7);
        dashboardBinding7.chicksButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        DashboardBinding dashboardBinding8 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding8);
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
        // The three fields show and the chicks info hides, the reverse of the Chicks listener.
        dashboardBinding14.fieldOne.setVisibility(View.VISIBLE);
        DashboardBinding dashboardBinding15 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding15);
        dashboardBinding15.fieldTwo.setVisibility(View.VISIBLE);
        DashboardBinding dashboardBinding16 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding16);
        dashboardBinding16.fieldThree.setVisibility(View.VISIBLE);
        DashboardBinding dashboardBinding17 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding17);
        dashboardBinding17.chicksInfo.setVisibility(View.GONE);
        // The four LayoutParams objects are shared fields of the fragment that the Chicks listener
        // also mutates, so each click overwrites the weight left by the previous one.
        LinearLayout.LayoutParams layoutParams = dashboard.firstColumnParams;
        layoutParams.weight = 2.0f;
        DashboardBinding dashboardBinding18 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding18);
        // Passing the mutated params back through setLayoutParams makes the view request a new
        // layout; changing the weight field alone would not.
        dashboardBinding18.boilerButton.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = dashboard.secondColumnParams;
        layoutParams2.weight = 1.5f;
        DashboardBinding dashboardBinding19 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding19);
        dashboardBinding19.chicksButton.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = dashboard.thirdColumnParams;
        layoutParams3.weight = 1.5f;
        DashboardBinding dashboardBinding20 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding20);
        dashboardBinding20.secondButton.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = dashboard.fourthColumnParams;
        // Weights 2, 1.5, 1.5 and 3 sum to 8, so Boiler takes 2/8 of the space shared out by
        // weight, against 1.5/8 when Chicks is selected; the third button keeps 3/8 either way.
        layoutParams4.weight = 3.0f;
        DashboardBinding dashboardBinding21 = dashboard.binding;
        Intrinsics.checkNotNull(dashboardBinding21);
        dashboardBinding21.thirdButton.setLayoutParams(layoutParams4);
        // Runs last so the refresh sees productType and the new layout already set.
        dashboard.refreshUi();
    }
}
