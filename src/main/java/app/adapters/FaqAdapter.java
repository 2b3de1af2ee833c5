/*
 * Feeds a RecyclerView from displayedItems, building each row's views in code and binding the
 * question, the answer and the answer's visibility from the model. The expanded state lives in
 * each FaqModel, not in the views, so a recycled holder shows the right state on its next bind.
 * toggleExpanded flips that flag and asks for a rebind of that one row.
 */
package app.adapters;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.models.FaqModel;

import java.util.ArrayList;

/**
 * FAQ list: each row shows a question, and its answer only while the row is expanded. Tapping a
 * row expands or collapses it.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public FragmentActivity activity;
    public ArrayList<FaqModel> items;
    /**
     * This is the list actually shown: getItemCount, onBindViewHolder and toggleExpanded all index
     * into it, and null reads as an empty list.
     */
    public ArrayList<FaqModel> displayedItems;

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionView;
        public final TextView answerView;

        public FaqViewHolder(LinearLayout row, TextView questionView, TextView answerView) {
            super(row);
            this.questionView = questionView;
            this.answerView = answerView;
        }
    }

    @Override
    public final int getItemCount() {
        return this.displayedItems == null ? 0 : this.displayedItems.size();
    }

    /**
     * The row is built in code: a vertical layout holding the bold question and the answer below.
     */
    @Override
    public final FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp is converted to pixels for the current screen and truncated, so at density 2.0 it
        // is 24 px and the answer's top gap below is half of that, 12 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        TextView question = new TextView(parent.getContext());
        question.setTypeface(question.getTypeface(), Typeface.BOLD);
        TextView answer = new TextView(parent.getContext());
        answer.setPadding(0, padding / 2, 0, 0);
        row.addView(question);
        row.addView(answer);
        return new FaqViewHolder(row, question, answer);
    }

    @Override
    public final void onBindViewHolder(FaqViewHolder holder, int position) {
        FaqModel faq = this.displayedItems.get(position);
        holder.questionView.setText(faq.getQuestion());
        holder.answerView.setText(faq.getAnswer());
        // Set on every bind, in both directions, because a recycled holder may still show the
        // previous row's answer.
        holder.answerView.setVisibility(faq.isExpanded() ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind, replacing the one left from the holder's
        // previous row, and it is given the holder rather than this position.
        holder.itemView.setOnClickListener(new FaqRowClickListener(this, holder));
    }

    /**
     * Flips the expanded flag of the holder's current row and redraws that row.
     */
    public final void toggleExpanded(FaqViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION (-1) means the holder is not bound to a row in this adapter, for example
        // while its removal is pending, and indexing with it would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FaqModel faq = this.displayedItems.get(position);
        faq.setExpanded(!faq.isExpanded());
        // Rebinds only this row, which applies the new flag to the answer's visibility.
        notifyItemChanged(position);
    }
}
