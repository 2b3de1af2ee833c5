/*
 * Gathers the eighteen looked-up views of fragment_subscription into one object after inflation.
 * inflate builds the tree and passes it to bind, which resolves each id in turn. bind stops at the
 * first missing id and throws with its resource name; otherwise it constructs the binding from the
 * views it found. Everything is exposed as public final fields, so the screen code reads panels,
 * texts, buttons and the list directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_subscription (the subscription screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    public final TextView addFreeFundingMessage;
    public final ImageView backButton;
    public final TextView cardViewHeader;
    public final TextView cardViewSubHeader;
    public final TextView expiryDate;
    public final TextView expiryLabel;
    public final TextView header;
    public final LinearLayout noPlanActiveView;
    public final LinearLayout planActiveView;
    /**
     * planListView and recyclerView are two names for one RecyclerView, because the constructor
     * fills both from its single recyclerView parameter.
     */
    public final RecyclerView planListView;
    public final RecyclerView recyclerView;
    public final TextView planStatus;
    public final TextView purchasePlan;
    public final Button renewPlanButton;
    public final TextView spamPlan;
    public final TextView spamPlanMsg;
    public final TextView subHeader;
    public final TextView subscriptionPlan;
    public final Button upgradePlanButton;

    /**
     * The eighteen child views arrive in this order, and bind must pass them in the same order.
     * Many share the TextView type, so a misordered argument still compiles and puts a view in the
     * wrong field. There is only one RecyclerView parameter, even though two fields receive it.
     */
    public SubscriptionBinding(ConstraintLayout rootView, TextView addFreeFundingMessage, ImageView backButton, TextView cardViewHeader, TextView cardViewSubHeader, TextView expiryDate, TextView expiryLabel, TextView header, LinearLayout noPlanActiveView, LinearLayout planActiveView, RecyclerView recyclerView, TextView planStatus, TextView purchasePlan, Button renewPlanButton, TextView spamPlan, TextView spamPlanMsg, TextView subHeader, TextView subscriptionPlan, Button upgradePlanButton) {
        this.root = rootView;
        this.addFreeFundingMessage = addFreeFundingMessage;
        this.backButton = backButton;
        this.cardViewHeader = cardViewHeader;
        this.cardViewSubHeader = cardViewSubHeader;
        this.expiryDate = expiryDate;
        this.expiryLabel = expiryLabel;
        this.header = header;
        this.noPlanActiveView = noPlanActiveView;
        this.planActiveView = planActiveView;
        // Both list fields take the same argument, so code using either name works on the view
        // that bind found under R.id.planListView.
        this.planListView = recyclerView;
        this.recyclerView = recyclerView;
        this.planStatus = planStatus;
        this.purchasePlan = purchasePlan;
        this.renewPlanButton = renewPlanButton;
        this.spamPlan = spamPlan;
        this.spamPlanMsg = spamPlanMsg;
        this.subHeader = subHeader;
        this.subscriptionPlan = subscriptionPlan;
        this.upgradePlanButton = upgradePlanButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is done by addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscriptionBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // Each step sets id before its lookup, so after a break id still holds the view that was
        // not found. If several are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.addFreeFundingMessage;
            TextView v_addFreeFundingMessage = rootView.findViewById(id);
            if (v_addFreeFundingMessage == null) {
                break missingId;
            }
            id = R.id.backButton;
            ImageView v_backButton = rootView.findViewById(id);
            if (v_backButton == null) {
                break missingId;
            }
            id = R.id.cardViewHeader;
            TextView v_cardViewHeader = rootView.findViewById(id);
            if (v_cardViewHeader == null) {
                break missingId;
            }
            id = R.id.cardViewSubHeader;
            TextView v_cardViewSubHeader = rootView.findViewById(id);
            if (v_cardViewSubHeader == null) {
                break missingId;
            }
            id = R.id.expiryDate;
            TextView v_expiryDate = rootView.findViewById(id);
            if (v_expiryDate == null) {
                break missingId;
            }
            id = R.id.expiryLabel;
            TextView v_expiryLabel = rootView.findViewById(id);
            if (v_expiryLabel == null) {
                break missingId;
            }
            id = R.id.header;
            TextView v_header = rootView.findViewById(id);
            if (v_header == null) {
                break missingId;
            }
            id = R.id.noPlanActiveView;
            LinearLayout v_noPlanActiveView = rootView.findViewById(id);
            if (v_noPlanActiveView == null) {
                break missingId;
            }
            id = R.id.planActiveView;
            LinearLayout v_planActiveView = rootView.findViewById(id);
            if (v_planActiveView == null) {
                break missingId;
            }
            // The view found here becomes the constructor's recyclerView argument, and through it
            // both planListView and recyclerView.
            id = R.id.planListView;
            RecyclerView v_planListView = rootView.findViewById(id);
            if (v_planListView == null) {
                break missingId;
            }
            id = R.id.planStatus;
            TextView v_planStatus = rootView.findViewById(id);
            if (v_planStatus == null) {
                break missingId;
            }
            id = R.id.purchasePlan;
            TextView v_purchasePlan = rootView.findViewById(id);
            if (v_purchasePlan == null) {
                break missingId;
            }
            id = R.id.renewPlanButton;
            Button v_renewPlanButton = rootView.findViewById(id);
            if (v_renewPlanButton == null) {
                break missingId;
            }
            id = R.id.spamPlan;
            TextView v_spamPlan = rootView.findViewById(id);
            if (v_spamPlan == null) {
                break missingId;
            }
            id = R.id.spamPlanMsg;
            TextView v_spamPlanMsg = rootView.findViewById(id);
            if (v_spamPlanMsg == null) {
                break missingId;
            }
            id = R.id.subHeader;
            TextView v_subHeader = rootView.findViewById(id);
            if (v_subHeader == null) {
                break missingId;
            }
            id = R.id.subscriptionPlan;
            TextView v_subscriptionPlan = rootView.findViewById(id);
            if (v_subscriptionPlan == null) {
                break missingId;
            }
            id = R.id.upgradePlanButton;
            Button v_upgradePlanButton = rootView.findViewById(id);
            if (v_upgradePlanButton == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new SubscriptionBinding((ConstraintLayout) rootView,
                    v_addFreeFundingMessage,
                    v_backButton,
                    v_cardViewHeader,
                    v_cardViewSubHeader,
                    v_expiryDate,
                    v_expiryLabel,
                    v_header,
                    v_noPlanActiveView,
                    v_planActiveView,
                    v_planListView,
                    v_planStatus,
                    v_purchasePlan,
                    v_renewPlanButton,
                    v_spamPlan,
                    v_spamPlanMsg,
                    v_subHeader,
                    v_subscriptionPlan,
                    v_upgradePlanButton);
        }
        // Reached only through a break, so id is always the lookup that returned null; the
        // exception message then names it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
