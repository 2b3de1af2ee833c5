/*
 * Builds the profile screen's view binding, which gives the app typed handles to the name,
 * contact, location and subscription text views. Callers use inflate, which inflates
 * layout/profile, optionally attaches it to a parent, and passes the root to bind. bind checks
 * that each required view exists and fails on the first one that does not. The constructor that
 * takes only a root skips those checks, so its fields can be null. statesText is the only field
 * looked up inside the constructor itself, so it is set the same way on both paths.
 */
package app.poultry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/profile (the profile screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ProfileBinding {
    /**
     * Root of the inflated layout; getRoot returns it for the fragment to show.
     */
    public final ConstraintLayout root;
    public final TextView btnEdit;
    public final TextView txtEmailValue;
    public final TextView txtMobileValue;
    public final TextView txtNameValue;
    public final TextView txtOccupationValue;
    public final TextView txtPincodeValue;
    public final TextView txtStateValue;
    public final TextView txtViewMoreNotifications;
    public final TextView txtSubscriptionTypeValue;
    public final TextView txtSubscriptionDuration;
    public final TextView txtSubscriptionStatus;
    /**
     * No constructor parameter sets this field and bind does not require it, so it is null
     * whenever the layout has no statesText view; callers check it before use.
     */
    public final TextView statesText;

    /**
     * Stores the views it is given as they are, with no null checks, then looks up statesText
     * itself.
     */
    public ProfileBinding(ConstraintLayout rootView, TextView btnEdit, TextView txtEmailValue, TextView txtMobileValue, TextView txtNameValue, TextView txtOccupationValue, TextView txtPincodeValue, TextView txtStateValue, TextView txtViewMoreNotifications, TextView txtSubscriptionTypeValue, TextView txtSubscriptionDuration, TextView txtSubscriptionStatus) {
        this.root = rootView;
        this.btnEdit = btnEdit;
        this.txtEmailValue = txtEmailValue;
        this.txtMobileValue = txtMobileValue;
        this.txtNameValue = txtNameValue;
        this.txtOccupationValue = txtOccupationValue;
        this.txtPincodeValue = txtPincodeValue;
        this.txtStateValue = txtStateValue;
        this.txtViewMoreNotifications = txtViewMoreNotifications;
        this.txtSubscriptionTypeValue = txtSubscriptionTypeValue;
        this.txtSubscriptionDuration = txtSubscriptionDuration;
        this.txtSubscriptionStatus = txtSubscriptionStatus;
        // Done here rather than in bind, so a missing statesText leaves the field null instead of
        // failing the binding.
        this.statesText = rootView.findViewById(R.id.statesText);
    }

    /** Binds the views of the given root without failing on absent ones. */
    public ProfileBinding(ConstraintLayout rootView) {
        // Each lookup returns null for an id the layout lacks, and that null is stored as it is;
        // the cast only fails if a view with that id is not a TextView.
        this(rootView,
                (TextView) rootView.findViewById(R.id.btn_edit),
                (TextView) rootView.findViewById(R.id.txtEmailValue),
                (TextView) rootView.findViewById(R.id.txtMobileValue),
                (TextView) rootView.findViewById(R.id.txtNameValue),
                (TextView) rootView.findViewById(R.id.txtOccupationValue),
                (TextView) rootView.findViewById(R.id.txtPincodeValue),
                (TextView) rootView.findViewById(R.id.txtStateValue),
                (TextView) rootView.findViewById(R.id.txtViewMoreNotifications),
                (TextView) rootView.findViewById(R.id.txtSubscriptionTypeValue),
                (TextView) rootView.findViewById(R.id.txtSubscriptionDuration),
                (TextView) rootView.findViewById(R.id.txtSubscriptionStatus));
    }

    /**
     * Returns the same root passed to the constructor, so callers get the view bind was given.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is then called on it.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout parameters, and
        // the view is only added below when the caller asks for it.
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the required views up one at a time. It builds the binding only when all of them are
     * found; otherwise it throws naming the first id that was missing.
     */
    public static ProfileBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // A break from this block skips the return, and id still holds the view that was not
        // found.
        missingId: {
            id = R.id.btn_edit;
            TextView v_btn_edit = rootView.findViewById(id);
            if (v_btn_edit == null) {
                break missingId;
            }
            id = R.id.txtEmailValue;
            TextView v_txtEmailValue = rootView.findViewById(id);
            if (v_txtEmailValue == null) {
                break missingId;
            }
            id = R.id.txtMobileValue;
            TextView v_txtMobileValue = rootView.findViewById(id);
            if (v_txtMobileValue == null) {
                break missingId;
            }
            id = R.id.txtNameValue;
            TextView v_txtNameValue = rootView.findViewById(id);
            if (v_txtNameValue == null) {
                break missingId;
            }
            id = R.id.txtOccupationValue;
            TextView v_txtOccupationValue = rootView.findViewById(id);
            if (v_txtOccupationValue == null) {
                break missingId;
            }
            id = R.id.txtPincodeValue;
            TextView v_txtPincodeValue = rootView.findViewById(id);
            if (v_txtPincodeValue == null) {
                break missingId;
            }
            id = R.id.txtStateValue;
            TextView v_txtStateValue = rootView.findViewById(id);
            if (v_txtStateValue == null) {
                break missingId;
            }
            id = R.id.txtViewMoreNotifications;
            TextView v_txtViewMoreNotifications = rootView.findViewById(id);
            if (v_txtViewMoreNotifications == null) {
                break missingId;
            }
            id = R.id.txtSubscriptionTypeValue;
            TextView v_txtSubscriptionTypeValue = rootView.findViewById(id);
            if (v_txtSubscriptionTypeValue == null) {
                break missingId;
            }
            id = R.id.txtSubscriptionDuration;
            TextView v_txtSubscriptionDuration = rootView.findViewById(id);
            if (v_txtSubscriptionDuration == null) {
                break missingId;
            }
            id = R.id.txtSubscriptionStatus;
            TextView v_txtSubscriptionStatus = rootView.findViewById(id);
            if (v_txtSubscriptionStatus == null) {
                break missingId;
            }
            // cardProfile and toolbar must exist but get no field, so the layout is checked for
            // them and the views are then dropped.
            id = R.id.cardProfile;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The root is cast, so bind throws ClassCastException if the given root is not a
            // ConstraintLayout.
            return new ProfileBinding((ConstraintLayout) rootView,
                    v_btn_edit,
                    v_txtEmailValue,
                    v_txtMobileValue,
                    v_txtNameValue,
                    v_txtOccupationValue,
                    v_txtPincodeValue,
                    v_txtStateValue,
                    v_txtViewMoreNotifications,
                    v_txtSubscriptionTypeValue,
                    v_txtSubscriptionDuration,
                    v_txtSubscriptionStatus);
        }
        // getResourceName gives the full name of the form package:id/entry, which makes the error
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
