package listeners;

import android.view.View;
import android.widget.CheckBox;

import app.adapters.StateAdapter;

/**
 * Tick box of a state row: the state takes the box's new checked value.
 */
public final class StateCheckClickListener implements View.OnClickListener {
    public final StateAdapter adapter;
    public final int position;

    public StateCheckClickListener(StateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The click arrives after the box has toggled itself, so isChecked is already the new
        // value. view must be a CheckBox.
        adapter.toggle(position, ((CheckBox) view).isChecked());
    }
}
