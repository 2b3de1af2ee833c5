/*
 * Lists LanguageModel entries, each row showing a name plus a check icon and background that mark
 * the selected language. onCreateViewHolder inflates the row and builds a LanguageRowBinding from
 * its two looked-up children. onBindViewHolder reads the selection flag of the item at the
 * position and attaches a LanguageClickListener carrying this adapter and that position. The
 * binding field is how that listener reaches the hosting LanguageFragment, which replaces items
 * after each selection.
 */
package app.adapters;

import app.holders.BindingHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.models.LanguageModel;

import databinding.LanguageRowBinding;

import views.ViewFinder;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public ArrayList<LanguageModel> items;

    /**
     * LanguageClickListener casts its host to LanguageFragment, so it must hold that fragment
     * before any row is tapped.
     */
    public BindingHolder binding;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageRowBinding rowBinding;

        public LanguageViewHolder(LanguageRowBinding languageRowBinding) {
            super(languageRowBinding.root);
            this.rowBinding = languageRowBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder langViewHolder = (LanguageViewHolder) viewHolder;

        LanguageRowBinding langRowBinding = langViewHolder.rowBinding;

        langRowBinding.nameView.setText(this.items.get(i).getName());

        int visibility;
        // INVISIBLE rather than GONE keeps the check icon's space in the layout whether or not the
        // row is selected.
        if (this.items.get(i).getIsselected()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        langRowBinding.checkIcon.setVisibility(visibility);
        // Visibility and background are both set in every case, so a recycled row drops the
        // previous row's selection look.
        if (this.items.get(i).getIsselected()) {
            langRowBinding.container.setBackgroundResource(2131099725);
        } else {
            langRowBinding.container.setBackgroundResource(2131099955);
        }

        // The position is fixed when the row is bound; the full rebind after each selection gives
        // every row a fresh listener.
        LanguageClickListener clickListener = new LanguageClickListener(this, i);
        View container = langRowBinding.container;
        container.setOnClickListener(clickListener);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558557, parent, false);
        ConstraintLayout view = (ConstraintLayout) inflate;
        // i2 tracks the id of the child being looked up, so the exception below names the first
        // view that is missing.
        int i2 = 2131362138;
        ImageView imageView = (ImageView) ViewFinder.findChildById(2131362138, inflate);

        if (imageView != null) {
            i2 = 2131362594;
            TextView textView = (TextView) ViewFinder.findChildById(2131362594, inflate);

            if (textView != null) {
                LanguageRowBinding rowBinding = new LanguageRowBinding(view, view, imageView, textView);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(rowBinding);
                return languageViewHolder;
            }
        }

        String str = inflate.getResources().getResourceName(i2);

        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
