package listeners;

import android.view.View;

import app.adapters.StateAdapter;

/**
 * A tap anywhere on a state row flips the state's selection, the same as tapping its tick box.
 * kind is the row-click case number the adapter passes (1).
 */
public final class StateRowClickListener implements View.OnClickListener {
    public final StateAdapter adapter;
    public final int position;
    public final int kind;

    public StateRowClickListener(StateAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Passes the opposite of the current selection. kind is not read; position must still
        // index the adapter's states list.
        adapter.toggle(position, !adapter.states.get(position).getIsselected());
    }
}
