/*
 * Forwards a click on an FAQ row to FaqAdapter.toggleExpanded with the view holder captured at
 * construction, so the adapter decides what the tap changes; the clicked View is ignored.
 */
package app.adapters;

import android.view.View;

public final class FaqRowClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final FaqAdapter.FaqViewHolder holder;

    public FaqRowClickListener(FaqAdapter faqAdapter, FaqAdapter.FaqViewHolder faqViewHolder) {
        this.adapter = faqAdapter;
        this.holder = faqViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FaqAdapter faqAdapter = this.adapter;

        FaqAdapter.FaqViewHolder faqViewHolder = this.holder;
        faqAdapter.toggleExpanded(faqViewHolder);
    }
}
