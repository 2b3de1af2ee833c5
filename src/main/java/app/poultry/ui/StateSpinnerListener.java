/*
 * Keeps the registration fragment's selectedState in step with the state spinner, using the same
 * list the spinner's adapter was built from.
 */
package app.poultry.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evvitor.poultryexpert.models.KeyValueModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Maps the state spinner choice to OtpVerificationFragment.selectedState.
 */
public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OtpVerificationFragment fragment;
    /**
     * Shared through a Ref.ObjectRef, so positions index the very list the fragment passed to the
     * adapter.
     */
    public final Ref.ObjectRef<ArrayList<KeyValueModel>> options;

    public StateSpinnerListener(OtpVerificationFragment fragment, Ref.ObjectRef<ArrayList<KeyValueModel>> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        OtpVerificationFragment verificationFragment = this.fragment;
        // Position 0 is the placeholder entry
        if (position > 0) {
            // For example, choosing position 3 stores options.element.get(3).getId(). If the
            // adapter and list ever diverged, an out-of-range position would throw
            // IndexOutOfBoundsException.
            verificationFragment.selectedState = this.options.element.get(position).getId();
        } else {
            // Going back to the placeholder clears the choice, so a later submit sees null rather
            // than the previous id.
            verificationFragment.selectedState = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // selectedState is left unchanged when nothing is selected.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
