package app.adapters;

import android.view.View;

public final class TimelineClickListener implements View.OnClickListener {
    public final PlanAdapter adapter;
    public final PlanAdapter.FaqViewHolder holder;

    public TimelineClickListener(PlanAdapter planAdapter, PlanAdapter.FaqViewHolder faqViewHolder) {
        this.adapter = planAdapter;
        this.holder = faqViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlanAdapter planAdapter = this.adapter;

        PlanAdapter.FaqViewHolder faqViewHolder = this.holder;
        // The holder is captured when the listener is created, and toggleExpanded receives that
        // same holder on every click.
        planAdapter.toggleExpanded(faqViewHolder);
    }
}
