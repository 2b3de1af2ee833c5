/*
 * Binds the plan selection dialog layout and exposes its buttons, radio options and text views as
 * final fields. inflate builds the tree from layout/subscription_plan_dialog and passes it to
 * bind. bind looks up fourteen child ids in a fixed order and returns the binding only when every
 * one is found; otherwise it throws, naming the first missing id. The root CardView is held twice,
 * as root and as cardView.
 */
package com.evvitor.poultryexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/subscription_plan_dialog (the plan selection dialog): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class PlanSelectionDialogBinding {
    /**
     * Returned by getRoot; bind passes the same CardView instance for cardView.
     */
    public final CardView root;
    public final AppCompatButton crossButton;
    public final Button btnAgree;
    public final ConstraintLayout planBackground;
    /**
     * Set from the constructor's rootView3 argument, which bind fills with the root view itself,
     * so cardView and root are one object for every binding that bind creates.
     */
    public final CardView cardView;
    public final LinearLayout planDiscountIcon;
    public final RadioButton monthOne;
    public final RadioButton planOptionTwo;
    public final RadioButton planOptionThree;
    public final RadioGroup planListRG;
    public final TextView purchaseOption1;
    public final TextView purchaseOption2;
    public final TextView purchaseOption3;
    public final TextView purchaseOption4;
    public final TextView planPrice;
    public final TextView planTitle;

    /**
     * Arguments are stored as given, with no checks of their own; calling bind is what ensures
     * that none of them is null.
     */
    public PlanSelectionDialogBinding(CardView rootView, AppCompatButton crossButton, Button btnAgree, ConstraintLayout planBackground, CardView rootView3, LinearLayout planDiscountIcon, RadioButton monthOne, RadioButton planOptionTwo, RadioButton planOptionThree, RadioGroup planListRG, TextView purchaseOption1, TextView purchaseOption2, TextView purchaseOption3, TextView purchaseOption4, TextView planPrice, TextView planTitle) {
        this.root = rootView;
        this.crossButton = crossButton;
        this.btnAgree = btnAgree;
        this.planBackground = planBackground;
        this.cardView = rootView3;
        this.planDiscountIcon = planDiscountIcon;
        this.monthOne = monthOne;
        this.planOptionTwo = planOptionTwo;
        this.planOptionThree = planOptionThree;
        this.planListRG = planListRG;
        this.purchaseOption1 = purchaseOption1;
        this.purchaseOption2 = purchaseOption2;
        this.purchaseOption3 = purchaseOption3;
        this.purchaseOption4 = purchaseOption4;
        this.planPrice = planPrice;
        this.planTitle = planTitle;
    }

    public CardView getRoot() {
        return root;
    }

    public static PlanSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout parameters;
     * the view is added here only when attachToParent is true, so parent must be non-null in that
     * case.
     */
    public static PlanSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscription_plan_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanSelectionDialogBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // Every break lands on the throw below with id left at the id just searched; for example,
        // if planPrice is missing, the twelve checks before it passed and the message names
        // planPrice.
        missingId: {
            id = R.id.crossButton;
            // findViewById is generic, so the cast happens at this assignment; a view that has the
            // id but a different class throws ClassCastException instead of the missing-view
            // error.
            AppCompatButton v_crossButton = rootView.findViewById(id);
            if (v_crossButton == null) {
                break missingId;
            }
            id = R.id.btnAgree;
            Button v_btnAgree = rootView.findViewById(id);
            if (v_btnAgree == null) {
                break missingId;
            }
            id = R.id.planBackground;
            ConstraintLayout v_planBackground = rootView.findViewById(id);
            if (v_planBackground == null) {
                break missingId;
            }
            id = R.id.planDiscountIcon;
            LinearLayout v_planDiscountIcon = rootView.findViewById(id);
            if (v_planDiscountIcon == null) {
                break missingId;
            }
            id = R.id.monthOne;
            RadioButton v_monthOne = rootView.findViewById(id);
            if (v_monthOne == null) {
                break missingId;
            }
            id = R.id.planOptionTwo;
            RadioButton v_planOptionTwo = rootView.findViewById(id);
            if (v_planOptionTwo == null) {
                break missingId;
            }
            id = R.id.planOptionThree;
            RadioButton v_planOptionThree = rootView.findViewById(id);
            if (v_planOptionThree == null) {
                break missingId;
            }
            id = R.id.planListRG;
            RadioGroup v_planListRG = rootView.findViewById(id);
            if (v_planListRG == null) {
                break missingId;
            }
            id = R.id.purchaseOption1;
            TextView v_purchaseOption1 = rootView.findViewById(id);
            if (v_purchaseOption1 == null) {
                break missingId;
            }
            id = R.id.purchaseOption2;
            TextView v_purchaseOption2 = rootView.findViewById(id);
            if (v_purchaseOption2 == null) {
                break missingId;
            }
            id = R.id.purchaseOption3;
            TextView v_purchaseOption3 = rootView.findViewById(id);
            if (v_purchaseOption3 == null) {
                break missingId;
            }
            id = R.id.purchaseOption4;
            TextView v_purchaseOption4 = rootView.findViewById(id);
            if (v_purchaseOption4 == null) {
                break missingId;
            }
            id = R.id.planPrice;
            TextView v_planPrice = rootView.findViewById(id);
            if (v_planPrice == null) {
                break missingId;
            }
            id = R.id.planTitle;
            TextView v_planTitle = rootView.findViewById(id);
            if (v_planTitle == null) {
                break missingId;
            }
            // rootView is cast to CardView for both root and cardView; a root of another type
            // throws ClassCastException before any binding exists.
            return new PlanSelectionDialogBinding((CardView) rootView,
                    v_crossButton,
                    v_btnAgree,
                    v_planBackground,
                    (CardView) rootView,
                    v_planDiscountIcon,
                    v_monthOne,
                    v_planOptionTwo,
                    v_planOptionThree,
                    v_planListRG,
                    v_purchaseOption1,
                    v_purchaseOption2,
                    v_purchaseOption3,
                    v_purchaseOption4,
                    v_planPrice,
                    v_planTitle);
        }
        // getResourceName turns the numeric id left by the failed check into its package-qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
