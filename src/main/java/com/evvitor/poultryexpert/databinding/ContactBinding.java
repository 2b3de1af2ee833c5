/*
 * Wraps the inflated contact layout so callers reach its five text views through fields instead of
 * repeated lookups. Either inflate overload builds the tree from layout/fragment_contact and hands
 * it to bind. bind checks each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.evvitor.poultryexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_contact (the contact screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ContactBinding {
    /**
     * Same object as the root of the inflated tree, and the value getRoot returns.
     */
    public final ConstraintLayout root;
    public final TextView phone;
    public final TextView email;
    public final TextView facebook;
    public final TextView website;
    public final TextView whatsapp;

    public ContactBinding(ConstraintLayout rootView, TextView phone, TextView email, TextView facebook, TextView website, TextView whatsapp) {
        this.root = rootView;
        this.phone = phone;
        this.email = email;
        this.facebook = facebook;
        this.website = website;
        this.whatsapp = whatsapp;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout
     * parameters; the view is added afterwards only when attachToParent is true, so parent must be
     * non-null in that case.
     */
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // Each break skips the return and lands on the throw below, with id still holding the id
        // just searched; for example, a layout without email ends with id equal to R.id.email.
        missingId: {
            id = R.id.phone;
            TextView v_phone = rootView.findViewById(id);
            if (v_phone == null) {
                break missingId;
            }
            id = R.id.email;
            TextView v_email = rootView.findViewById(id);
            if (v_email == null) {
                break missingId;
            }
            id = R.id.facebook;
            TextView v_facebook = rootView.findViewById(id);
            if (v_facebook == null) {
                break missingId;
            }
            id = R.id.website;
            TextView v_website = rootView.findViewById(id);
            if (v_website == null) {
                break missingId;
            }
            id = R.id.whatsapp;
            TextView v_whatsapp = rootView.findViewById(id);
            if (v_whatsapp == null) {
                break missingId;
            }
            // preference_card and toolbar must exist for bind to succeed, although no field keeps
            // them.
            id = R.id.preference_card;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // All seven lookups passed; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ContactBinding((ConstraintLayout) rootView,
                    v_phone,
                    v_email,
                    v_facebook,
                    v_website,
                    v_whatsapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
