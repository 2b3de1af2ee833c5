/*
 * Keeps the registration fragment's selectedOccupation in step with the occupation spinner, using
 * the same list the spinner's adapter was built from.
 */
package app.poultry.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evvitor.poultryexpert.models.KeyValueModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Maps the occupation spinner choice to OtpVerificationFragment.selectedOccupation.
 */
public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OtpVerificationFragment fragment;
    /**
     * The list is shared through a Ref.ObjectRef, so this listener indexes the very list the
     * fragment gave the adapter and positions line up one-to-one.
     */
    public final Ref.ObjectRef<ArrayList<KeyValueModel>> options;

    public OccupationSpinnerListener(OtpVerificationFragment fragment, Ref.ObjectRef<ArrayList<KeyValueModel>> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        OtpVerificationFragment verificationFragment = this.fragment;
        // Position 0 is the placeholder entry
        if (position > 0) {
            // For example, choosing position 2 stores options.element.get(2).getId(). If the
            // adapter and this list ever diverged, a position past the end would throw
            // IndexOutOfBoundsException.
            verificationFragment.selectedOccupation = this.options.element.get(position).getId();
        } else {
            // Going back to the placeholder clears the choice, so a later submit sees null rather
            // than the previous id.
            verificationFragment.selectedOccupation = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // selectedOccupation is left unchanged when the selection is cleared.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
