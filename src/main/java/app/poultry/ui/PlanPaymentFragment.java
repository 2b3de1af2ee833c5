package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.poultry.databinding.ProfileBinding;
import app.utils.DialogHelper;

/**
 * Plan payment screen of the side menu: tapping the states line opens the state picker, and
 * StatesSelectionHandler writes the chosen states back into it.
 */
public final class PlanPaymentFragment extends Fragment {
    public static final String TAG = PlanPaymentFragment.class.getSimpleName();
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ProfileBinding.inflate(inflater, container, false);
        // Allows a layout without the states line; the screen then has no state picker.
        if (this.binding.statesText != null) {
            // The lambda holds the fragment, not the binding, so the handler reaches whatever
            // binding is current when the choice returns.
            this.binding.statesText.setOnClickListener(view ->
                    DialogHelper.showStatesDialog(requireActivity(), new StatesSelectionHandler(this)));
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // StatesSelectionHandler must not write into a view that is gone.
        this.binding = null;
    }
}
