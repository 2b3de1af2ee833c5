/*
 * Receives the states picked in a selection dialog. It writes their display values, joined by
 * commas, into the states text of a PlanPaymentFragment's profile binding.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.models.StatesForRatesModel;

import app.poultry.databinding.ProfileBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.utils.DialogHelper;

import java.util.ArrayList;

public final class StatesSelectionHandler implements DialogHelper.StatesSelectionListener {
    public final PlanPaymentFragment fragment;

    public StatesSelectionHandler(PlanPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatesSelected(ArrayList<StatesForRatesModel> selectedStateslist) {
        Intrinsics.checkNotNullParameter(selectedStateslist, "selectedStateslist");
        // No prefix, no postfix and no limit (-1), so the "..." marker is never added. Two states
        // "A" and "B" give "A,B"; an empty list gives an empty string.
        String joinToString = CollectionsKt.joinToString(selectedStateslist, ",", "", "", -1, "...", StateLabelMapper.LABEL_MAPPER);
        ProfileBinding profileBinding = this.fragment.binding;
        // Throws NullPointerException when the fragment's binding is null.
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.statesText.setText(joinToString);
    }

    public static final class StateLabelMapper extends Lambda implements Function1 {
        public static final StateLabelMapper LABEL_MAPPER = new StateLabelMapper(1);

        public StateLabelMapper(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            StatesForRatesModel it = (StatesForRatesModel) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // String.valueOf turns a null display value into the text "null".
            return String.valueOf(it.getDisplayvalue());
        }
    }
}
