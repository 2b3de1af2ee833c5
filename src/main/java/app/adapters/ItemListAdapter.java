/*
 * Shows a RecyclerView list of ItemListModel rows, each with a title, an optional icon and an
 * arrow drawable chosen by whether the item is a redirection link. onCreateViewHolder inflates the
 * row layout and builds an ItemListRowBinding by looking up its three child views.
 * onBindViewHolder fills that binding from items at the given position and passes row clicks to a
 * DisclaimerClickListener built with this adapter and the row's model. items and context are read
 * while binding and must be non-null by then.
 */
package app.adapters;

import app.utils.DisclaimerClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.models.ItemListModel;

import databinding.ItemListRowBinding;

import views.ViewFinder;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public ArrayList<ItemListModel> items;

    public Context context;

    public ItemClickCallback listener;

    public interface ItemClickCallback {
        void onItemClick(ItemListModel itemListModel);
    }

    /**
     * Keeps the row binding so each bind reaches the child views without looking them up again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemListRowBinding rowBinding;

        public ItemViewHolder(ItemListRowBinding itemListRowBinding) {
            super(itemListRowBinding.root);
            this.rowBinding = itemListRowBinding;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ItemListModel itemListModel = this.items.get(i);
        ItemListRowBinding itemListRowBinding = itemViewHolder.rowBinding;
        TextView textView = itemListRowBinding.titleText;
        textView.setText(itemListModel.getName());

        // A new listener is built on every bind, so a recycled row's click carries the model it
        // now shows.
        DisclaimerClickListener clickListener = new DisclaimerClickListener(1, this, itemListModel);
        View container = itemListRowBinding.container;
        container.setOnClickListener(clickListener);

        Drawable icon = itemListModel.getIcon();
        ImageView imageView = itemListRowBinding.icon;
        // A null icon hides the image with GONE, so it takes no layout space and a recycled row
        // drops an icon left from its previous item.
        if (icon != null) {
            imageView.setImageDrawable(itemListModel.getIcon());
            imageView.setVisibility(View.VISIBLE);

        } else {
            imageView.setVisibility(View.GONE);
        }
        ImageView arrow = itemListRowBinding.arrow;
        Context context = this.context;
        // Both branches set the arrow, so a recycled row never keeps the previous item's arrow.
        if (itemListModel.isRedirectionLink()) {
            arrow.setImageDrawable(context.getDrawable(2131230938));
        } else {
            arrow.setImageDrawable(context.getDrawable(2131230887));
        }

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558493, parent, false);
        ConstraintLayout view = (ConstraintLayout) inflate;
        // i2 tracks the id of the child being looked up, so when a lookup returns null the
        // exception names that first missing view.
        int i2 = 2131362131;
        ImageView imageView = (ImageView) ViewFinder.findChildById(2131362131, inflate);

        if (imageView != null) {
            i2 = 2131362132;
            ImageView imageView2 = (ImageView) ViewFinder.findChildById(2131362132, inflate);

            if (imageView2 != null) {
                i2 = 2131362594;
                TextView textView = (TextView) ViewFinder.findChildById(2131362594, inflate);

                if (textView != null) {
                    // The same inflated ConstraintLayout fills the first two arguments, followed
                    // by the two images and the title in lookup order.
                    ItemListRowBinding rowBinding = new ItemListRowBinding(view, view, imageView, imageView2, textView);
                    ItemViewHolder itemViewHolder = new ItemViewHolder(rowBinding);
                    return itemViewHolder;
                }
            }
        }

        // getResourceName turns the missing id into a readable resource name for the exception
        // message.
        String str = inflate.getResources().getResourceName(i2);

        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
