/*
 * Builds the view binding of the rate category picker. That screen offers three radio options in a
 * group and a submit button. inflate inflates layout/rate_category, attaches it to the parent if
 * asked, and hands it to bind. bind confirms that every required view is present, in a fixed
 * order, before building the binding through the constructor.
 */
package app.poultry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/rate_category (the rate category picker): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class RateCategoryBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSubmit;
    public final RadioButton rdbFlagA;
    public final RadioButton rdbFlagB;
    public final RadioButton rdbFlagE;
    /**
     * Bound from the view with id rgrpOptions; the field name and the id differ.
     */
    public final RadioGroup radioGroup;

    /**
     * Stores the given views with no checks, so a binding made directly can hold nulls.
     */
    public RateCategoryBinding(ConstraintLayout rootView, AppCompatButton btnSubmit, RadioButton rdbFlagA, RadioButton rdbFlagB, RadioButton rdbFlagE, RadioGroup radioGroup) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.rdbFlagA = rdbFlagA;
        this.rdbFlagB = rdbFlagB;
        this.rdbFlagE = rdbFlagE;
        this.radioGroup = radioGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RateCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since the view is then added to it.
     */
    public static RateCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup breaks out, leaving id set to that view, so only the first missing
     * view is reported even if several are absent.
     */
    public static RateCategoryBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton v_btnSubmit = rootView.findViewById(id);
            if (v_btnSubmit == null) {
                break missingId;
            }
            id = R.id.rdbFlagA;
            RadioButton v_rdbFlagA = rootView.findViewById(id);
            if (v_rdbFlagA == null) {
                break missingId;
            }
            id = R.id.rdbFlagB;
            RadioButton v_rdbFlagB = rootView.findViewById(id);
            if (v_rdbFlagB == null) {
                break missingId;
            }
            id = R.id.rdbFlagE;
            RadioButton v_rdbFlagE = rootView.findViewById(id);
            if (v_rdbFlagE == null) {
                break missingId;
            }
            id = R.id.rgrpOptions;
            RadioGroup v_rgrpOptions = rootView.findViewById(id);
            if (v_rgrpOptions == null) {
                break missingId;
            }
            // These four ids must be present but are not stored, so a layout change that removes
            // one makes bind throw.
            id = R.id.cardRateCategory;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.txtDescription;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.txtNote;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new RateCategoryBinding((ConstraintLayout) rootView,
                    v_btnSubmit,
                    v_rdbFlagA,
                    v_rdbFlagB,
                    v_rdbFlagE,
                    v_rgrpOptions);
        }
        // The numeric id is turned into its resource name, so the exception text says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
