/*
 * Holds direct references to the views of layout_plan_item: a LinearLayout root with two cards,
 * each carrying a layout, a price and a title. inflate creates the tree and delegates to bind.
 * bind looks up all eight children by id and builds the binding only when every one exists;
 * otherwise it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/layout_plan_item (a row of two plan cards): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class PlanItemBinding {
    /**
     * The LinearLayout root of the inflated tree, which is the same view passed to bind.
     */
    public final LinearLayout root;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final TextView primaryPrice;
    public final TextView primaryTitle;
    public final TextView secondaryPrice;
    public final TextView secondaryTitle;

    /**
     * Arguments are positional, and four of them are TextViews, so bind must pass them in exactly
     * this order. Swapping a price and a title would still compile and silently put each view in
     * the other's field.
     */
    public PlanItemBinding(LinearLayout rootView, ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout, CardView primaryCard, CardView secondaryCard, TextView primaryPrice, TextView primaryTitle, TextView secondaryPrice, TextView secondaryTitle) {
        this.root = rootView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.primaryPrice = primaryPrice;
        this.primaryTitle = primaryTitle;
        this.secondaryPrice = secondaryPrice;
        this.secondaryTitle = secondaryTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still applying parent's
        // layout params. The optional addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanItemBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // The labelled block is left by break at the first null lookup, with id still set to that
        // view, so the code after the block can name it. On success the block returns, so the code
        // after it runs only for a missing view.
        missingId: {
            id = R.id.primaryLayout;
            ConstraintLayout v_primaryLayout = rootView.findViewById(id);
            if (v_primaryLayout == null) {
                break missingId;
            }
            id = R.id.secondaryLayout;
            ConstraintLayout v_secondaryLayout = rootView.findViewById(id);
            if (v_secondaryLayout == null) {
                break missingId;
            }
            id = R.id.primaryCard;
            CardView v_primaryCard = rootView.findViewById(id);
            if (v_primaryCard == null) {
                break missingId;
            }
            id = R.id.secondaryCard;
            CardView v_secondaryCard = rootView.findViewById(id);
            if (v_secondaryCard == null) {
                break missingId;
            }
            id = R.id.primaryPrice;
            TextView v_primaryPrice = rootView.findViewById(id);
            if (v_primaryPrice == null) {
                break missingId;
            }
            id = R.id.primaryTitle;
            TextView v_primaryTitle = rootView.findViewById(id);
            if (v_primaryTitle == null) {
                break missingId;
            }
            id = R.id.secondaryPrice;
            TextView v_secondaryPrice = rootView.findViewById(id);
            if (v_secondaryPrice == null) {
                break missingId;
            }
            id = R.id.secondaryTitle;
            TextView v_secondaryTitle = rootView.findViewById(id);
            if (v_secondaryTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException before any
            // binding is built.
            return new PlanItemBinding((LinearLayout) rootView,
                    v_primaryLayout,
                    v_secondaryLayout,
                    v_primaryCard,
                    v_secondaryCard,
                    v_primaryPrice,
                    v_primaryTitle,
                    v_secondaryPrice,
                    v_secondaryTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
