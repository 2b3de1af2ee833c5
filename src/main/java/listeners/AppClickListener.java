package listeners;

import android.view.View;

import app.adapters.AppListAdapter;

/**
 * Tap on a UPI app in the grid: marks that app as the selected one and redraws the grid so only
 * its background is highlighted; the app is handed on as the chosen instrument.
 */
public final class AppClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public AppClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The selection is set before the redraw, so the rebind highlights this row and clears the
        // previous one. The listener is optional.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onAppClick(position);
        }
    }
}
