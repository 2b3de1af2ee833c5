/*
 * Lists states as rows with a checkbox and the state's display name. Once three rows are ticked,
 * each unticked row other than id "00" is disabled. toggle writes the selected flag into the
 * model, redraws all rows and informs the OnStateSelectionListener. onBindViewHolder recounts the
 * ticked models in the whole list to decide whether a row is enabled. The checkbox and row click
 * listeners receive the adapter and the position, and the selection itself lives in the
 * StatesForRatesModel objects of the list handed to the constructor.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.models.StatesForRatesModel;

import databinding.ItemStateBinding;

import listeners.StateCheckClickListener;
import listeners.StateRowClickListener;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateAdapter extends RecyclerView.Adapter {
    /**
     * The list object passed in is stored as is, and toggle changes the flags of its models in
     * place.
     */
    public ArrayList<StatesForRatesModel> states;
    /**
     * May be null; toggle checks before calling it.
     */
    public OnStateSelectionListener listener;

    /**
     * Told about every tick or untick, after the model's flag has changed.
     */
    public interface OnStateSelectionListener {
        void onStateSelected(StatesForRatesModel model, int adapterPosition, boolean isSelected);
    }

    public StateAdapter(ArrayList<StatesForRatesModel> states) {
        this.states = states;
    }

    public final void setListener(OnStateSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state at position to selected or not, redraws the rows (the three-state limit
     * enables or disables the others) and tells the listener.
     */
    public final void toggle(int position, boolean isSelected) {
        StatesForRatesModel model = this.states.get(position);
        model.setIsselected(isSelected);
        // Ticking or unticking one row can change whether every other row is enabled, so all rows
        // are rebound rather than just this one.
        notifyDataSetChanged();
        if (this.listener != null) {
            this.listener.onStateSelected(model, position, isSelected);
        }
    }

    public final class StateViewHolder extends RecyclerView.ViewHolder {
        public final ItemStateBinding binding;

        public StateViewHolder(ItemStateBinding itemStateBinding) {
            super(itemStateBinding.rootView);
            this.binding = itemStateBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.states.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StateViewHolder stateViewHolder = (StateViewHolder) viewHolder;
        StatesForRatesModel statesForRatesModel = this.states.get(i);
        ItemStateBinding itemStateBinding = stateViewHolder.binding;
        itemStateBinding.tvStateName.setText(statesForRatesModel.getDisplayvalue());
        CheckBox checkBox = itemStateBinding.checkBox;
        // Both views are re-enabled first because holders are recycled. Ticked rows skip the check
        // below, so they stay enabled and can always be unticked.
        checkBox.setEnabled(true);
        checkBox.setChecked(statesForRatesModel.getIsselected());
        View view = itemStateBinding.container;
        view.setEnabled(true);
        if (!statesForRatesModel.getIsselected()) {
            // Counts every ticked model on each bind, including the "00" row if it is ticked.
            Iterator<StatesForRatesModel> it = this.states.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                if (it.next().getIsselected()) {
                    i2++;
                }
            }
            // The "00" row is compared ignoring case and is never disabled, whatever the count.
            if (StringsKt.equals(statesForRatesModel.getId(), "00", true)) {
                checkBox.setEnabled(true);
                view.setEnabled(true);
            } else {
                // Example: with three rows ticked, i2 is 3 and 3 < 3 is false, so the row is
                // disabled. With two rows ticked it stays enabled.
                boolean z = i2 < 3;
                checkBox.setEnabled(z);
                view.setEnabled(z);
            }
        }
        checkBox.setOnClickListener(new StateCheckClickListener(this, i));
        view.setOnClickListener(new StateRowClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558559, viewGroup, false);
        // i2 starts at the checkbox ID and switches to the text view ID only when the checkbox was
        // found, so the exception names the missing view.
        int i2 = 2131361935;
        CheckBox checkBox = (CheckBox) ViewFinder.findView(2131361935, viewInflate);
        if (checkBox != null) {
            // The root ConstraintLayout is passed twice, as the root and as the clickable row
            // container.
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            TextView textView = (TextView) ViewFinder.findView(2131362575, viewInflate);
            if (textView != null) {
                return new StateViewHolder(new ItemStateBinding(constraintLayout, checkBox, constraintLayout, textView));
            }
            i2 = 2131362575;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    // This constructor is unusable and always throws.
    public StateAdapter() {
        throw null;
    }

    public StateAdapter(int i) {
    }
}
