/*
 * Wraps the inflated rates dashboard layout and gives typed references to its root and to the
 * views the dashboard code reads. These are four column tabs, product fields, section layouts, the
 * rate list, loading and refresh views, images and four target views. The inflate methods end in
 * bind, which looks up each required child in a fixed order and builds the binding only if every
 * one is found; otherwise it throws with the resource name of the first missing ID. The
 * constructor stores each column tab under three field names, so code written against any of those
 * names reaches the same view.
 */
package app.poultry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evvitor.poultryexpert.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout/fragment_rate_dashboard (the rates dashboard): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class DashboardBinding {
    /**
     * bind casts the given view to ConstraintLayout, so a layout with another root type fails with
     * a ClassCastException there.
     */
    public final ConstraintLayout root;
    /**
     * boilerButton, boilerText and firstColumnTab are three names for the first column tab. The
     * same holds for each of the next three groups of three fields.
     */
    public final TextView boilerButton;
    public final TextView boilerText;
    public final TextView firstColumnTab;
    public final TextView chicksButton;
    public final TextView chicksText;
    public final TextView secondColumnTab;
    /**
     * secondButton is the third column tab and thirdButton is the fourth. These names follow the
     * IDs bind looks up, not the column order.
     */
    public final TextView secondButton;
    public final TextView buttonText;
    public final TextView thirdColumnTab;
    public final TextView thirdButton;
    public final TextView actionText;
    public final TextView fourthColumnTab;
    /**
     * The Eggs tab handler hides this view and shows fieldOne to fieldThree.
     */
    public final TextView chicksInfo;
    /**
     * fieldOne to fieldThree and target1 to target4 are typed as plain View. bind therefore
     * accepts any widget under those IDs, and callers get only View methods.
     */
    public final View fieldOne;
    public final View fieldTwo;
    public final View fieldThree;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    /**
     * The Eggs tab handler enables this button when that tab is chosen.
     */
    public final Button nextButton;
    public final LinearLayout selectorView;
    public final TextView titleText;
    public final ImageView actionImage;
    public final LinearLayout calendarView;
    public final ImageView closeImage;
    public final FloatingActionButton fabButton;
    public final TextView noDataText;
    public final ImageView planImage;
    public final ProgressBar progress;
    public final ImageView rateCategoryImage;
    public final RecyclerView rateRecycler;
    public final ImageView registerImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView statusImage;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView timingsText;
    public final View target1;
    public final View target2;
    public final View target3;
    public final View target4;

    /**
     * Parameters take the views in the order bind passes them. Each of the four column tab
     * parameters feeds three fields below.
     */
    public DashboardBinding(ConstraintLayout rootView, TextView firstColumnTab, TextView secondColumnTab, TextView thirdColumnTab, TextView fourthColumnTab, TextView chicksInfo, View fieldOne, View fieldTwo, View fieldThree, LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection, Button nextButton, LinearLayout selectorView, TextView titleText, ImageView actionImage, LinearLayout calendarView, ImageView closeImage, FloatingActionButton fabButton, TextView noDataText, ImageView planImage, ProgressBar progress, ImageView rateCategoryImage, RecyclerView rateRecycler, ImageView registerImage, ShimmerFrameLayout shimmerLayout, ImageView statusImage, SwipeRefreshLayout swipeRefresh, TextView timingsText, View target1, View target2, View target3, View target4) {
        this.root = rootView;
        // The first column tab is found under the boilerButton ID in bind and arrives here as
        // firstColumnTab.
        this.boilerButton = firstColumnTab;
        this.boilerText = firstColumnTab;
        this.firstColumnTab = firstColumnTab;
        this.chicksButton = secondColumnTab;
        this.chicksText = secondColumnTab;
        this.secondColumnTab = secondColumnTab;
        // The third column tab, found under the secondButton ID, is stored as secondButton,
        // buttonText and thirdColumnTab.
        this.secondButton = thirdColumnTab;
        this.buttonText = thirdColumnTab;
        this.thirdColumnTab = thirdColumnTab;
        // The fourth column tab, found under the thirdButton ID, is stored as thirdButton,
        // actionText and fourthColumnTab.
        this.thirdButton = fourthColumnTab;
        this.actionText = fourthColumnTab;
        this.fourthColumnTab = fourthColumnTab;
        this.chicksInfo = chicksInfo;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.nextButton = nextButton;
        this.selectorView = selectorView;
        this.titleText = titleText;
        this.actionImage = actionImage;
        this.calendarView = calendarView;
        this.closeImage = closeImage;
        this.fabButton = fabButton;
        this.noDataText = noDataText;
        this.planImage = planImage;
        this.progress = progress;
        this.rateCategoryImage = rateCategoryImage;
        this.rateRecycler = rateRecycler;
        this.registerImage = registerImage;
        this.shimmerLayout = shimmerLayout;
        this.statusImage = statusImage;
        this.swipeRefresh = swipeRefresh;
        this.timingsText = timingsText;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout root takes no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root itself, which is then
        // added by hand. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rate_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the error
        // below. At that point id still holds the view that was not found.
        missingId: {
            // Lookups run in this order, so when several views are missing, the error names the
            // earliest one in this sequence.
            id = R.id.boilerButton;
            // findViewById's result is cast to the declared type at this assignment. A view of
            // another class under this ID throws a ClassCastException here instead of breaking to
            // the error below.
            TextView v_boilerButton = rootView.findViewById(id);
            if (v_boilerButton == null) {
                break missingId;
            }
            id = R.id.chicksButton;
            TextView v_chicksButton = rootView.findViewById(id);
            if (v_chicksButton == null) {
                break missingId;
            }
            id = R.id.secondButton;
            TextView v_secondButton = rootView.findViewById(id);
            if (v_secondButton == null) {
                break missingId;
            }
            id = R.id.thirdButton;
            TextView v_thirdButton = rootView.findViewById(id);
            if (v_thirdButton == null) {
                break missingId;
            }
            id = R.id.chicksInfo;
            TextView v_chicksInfo = rootView.findViewById(id);
            if (v_chicksInfo == null) {
                break missingId;
            }
            id = R.id.fieldOne;
            // fieldOne to fieldThree are made visible together by the Eggs tab handler.
            View v_fieldOne = rootView.findViewById(id);
            if (v_fieldOne == null) {
                break missingId;
            }
            id = R.id.fieldTwo;
            View v_fieldTwo = rootView.findViewById(id);
            if (v_fieldTwo == null) {
                break missingId;
            }
            id = R.id.fieldThree;
            View v_fieldThree = rootView.findViewById(id);
            if (v_fieldThree == null) {
                break missingId;
            }
            id = R.id.firstSection;
            LinearLayout v_firstSection = rootView.findViewById(id);
            if (v_firstSection == null) {
                break missingId;
            }
            id = R.id.secondSection;
            LinearLayout v_secondSection = rootView.findViewById(id);
            if (v_secondSection == null) {
                break missingId;
            }
            id = R.id.thirdSection;
            LinearLayout v_thirdSection = rootView.findViewById(id);
            if (v_thirdSection == null) {
                break missingId;
            }
            // Must be a Button or a subclass. A plain TextView under this ID fails the cast.
            id = R.id.nextButton;
            Button v_nextButton = rootView.findViewById(id);
            if (v_nextButton == null) {
                break missingId;
            }
            id = R.id.selectorView;
            LinearLayout v_selectorView = rootView.findViewById(id);
            if (v_selectorView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView v_titleText = rootView.findViewById(id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.actionImage;
            ImageView v_actionImage = rootView.findViewById(id);
            if (v_actionImage == null) {
                break missingId;
            }
            id = R.id.calendarView;
            LinearLayout v_calendarView = rootView.findViewById(id);
            if (v_calendarView == null) {
                break missingId;
            }
            id = R.id.closeImage;
            ImageView v_closeImage = rootView.findViewById(id);
            if (v_closeImage == null) {
                break missingId;
            }
            id = R.id.fabButton;
            // A FloatingActionButton from the Material library. The layout must declare that class
            // or a subclass under fabButton.
            FloatingActionButton v_fabButton = rootView.findViewById(id);
            if (v_fabButton == null) {
                break missingId;
            }
            id = R.id.noDataText;
            TextView v_noDataText = rootView.findViewById(id);
            if (v_noDataText == null) {
                break missingId;
            }
            id = R.id.planImage;
            ImageView v_planImage = rootView.findViewById(id);
            if (v_planImage == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar v_progress = rootView.findViewById(id);
            if (v_progress == null) {
                break missingId;
            }
            id = R.id.rateCategoryImage;
            ImageView v_rateCategoryImage = rootView.findViewById(id);
            if (v_rateCategoryImage == null) {
                break missingId;
            }
            id = R.id.rateRecycler;
            RecyclerView v_rateRecycler = rootView.findViewById(id);
            if (v_rateRecycler == null) {
                break missingId;
            }
            id = R.id.registerImage;
            ImageView v_registerImage = rootView.findViewById(id);
            if (v_registerImage == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            // ShimmerFrameLayout comes from the Facebook shimmer library, and the same type rule
            // applies to it.
            ShimmerFrameLayout v_shimmerLayout = rootView.findViewById(id);
            if (v_shimmerLayout == null) {
                break missingId;
            }
            id = R.id.statusImage;
            ImageView v_statusImage = rootView.findViewById(id);
            if (v_statusImage == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            // The swipe-to-refresh container is required like every other view here, so bind fails
            // if the layout lacks it.
            SwipeRefreshLayout v_swipeRefresh = rootView.findViewById(id);
            if (v_swipeRefresh == null) {
                break missingId;
            }
            id = R.id.timingsText;
            TextView v_timingsText = rootView.findViewById(id);
            if (v_timingsText == null) {
                break missingId;
            }
            id = R.id.target1;
            View v_target1 = rootView.findViewById(id);
            if (v_target1 == null) {
                break missingId;
            }
            id = R.id.target2;
            View v_target2 = rootView.findViewById(id);
            if (v_target2 == null) {
                break missingId;
            }
            id = R.id.target3;
            View v_target3 = rootView.findViewById(id);
            if (v_target3 == null) {
                break missingId;
            }
            id = R.id.target4;
            View v_target4 = rootView.findViewById(id);
            if (v_target4 == null) {
                break missingId;
            }
            // Arguments are positional and must match the constructor order. The four tab views go
            // first into the column tab parameters, so v_secondButton becomes thirdColumnTab.
            return new DashboardBinding((ConstraintLayout) rootView,
                    v_boilerButton,
                    v_chicksButton,
                    v_secondButton,
                    v_thirdButton,
                    v_chicksInfo,
                    v_fieldOne,
                    v_fieldTwo,
                    v_fieldThree,
                    v_firstSection,
                    v_secondSection,
                    v_thirdSection,
                    v_nextButton,
                    v_selectorView,
                    v_titleText,
                    v_actionImage,
                    v_calendarView,
                    v_closeImage,
                    v_fabButton,
                    v_noDataText,
                    v_planImage,
                    v_progress,
                    v_rateCategoryImage,
                    v_rateRecycler,
                    v_registerImage,
                    v_shimmerLayout,
                    v_statusImage,
                    v_swipeRefresh,
                    v_timingsText,
                    v_target1,
                    v_target2,
                    v_target3,
                    v_target4);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. No binding is built or returned, even when only the
        // last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
