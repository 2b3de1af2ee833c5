/*
 * Fills a RecyclerView with bank rows from the banks list: each row shows the bank's name, a logo
 * fetched from the payment gateway's image path, and a background color that marks the selected
 * bank. onCreateViewHolder inflates the row and wraps its views in a BankItemBinding held by
 * BankViewHolder. onBindViewHolder fills that binding for one position and attaches a
 * BankClickListener carrying that position. The listener changes selection flags through
 * paymentHolder and calls notifyDataSetChanged, so the next bind pass repaints every background.
 * hostFragment, banks and paymentHolder are public fields the caller must set before the list is
 * shown.
 */
package app.adapters;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.PoultryExpertApp;
import com.evvitor.poultryexpert.fragments.BankListLoader;
import com.evvitor.poultryexpert.models.responseModels.BankDetails;

import databinding.BankItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CommonUtils;

import views.ViewFinder;

public final class BankAdapter extends RecyclerView.Adapter {
    /**
     * Serves both as the Context for image loading and as the source of the gateway base URL
     * string, so it must be set before any row is bound or those calls throw NullPointerException.
     */
    public FragmentActivity hostFragment;
    /**
     * Backs getItemCount and onBindViewHolder; an empty list shows no rows, and a null list throws
     * on the first count call.
     */
    public ArrayList<BankDetails> banks;
    /**
     * Read only by BankClickListener; while it is null, taps on a row do nothing.
     */
    public BankListLoader paymentHolder;

    @Override
    public final int getItemCount() {
        return banks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder bankViewHolder, int bankIndex) {
        BankDetails details = this.banks.get(bankIndex);
        BankItemBinding binding = ((BankViewHolder) bankViewHolder).binding;
        // Selected and unselected rows use two different color resources. Both need
        // PoultryExpertApp.appResources to be set, or checkNotNull throws.
        if (details.getIsselected()) {
            View container = binding.container;
            Resources resources = PoultryExpertApp.appResources;
            Intrinsics.checkNotNull(resources);
            container.setBackgroundColor(ResourcesCompat.getColor(resources, 2131099725, null));
        } else {
            View container = binding.container;
            Resources resources = PoultryExpertApp.appResources;
            Intrinsics.checkNotNull(resources);
            container.setBackgroundColor(ResourcesCompat.getColor(resources, 2131099955, null));
        }
        binding.bankName.setText(details.getBankName());
        try {
            // keeps the catch below legal for the undeclared NameNotFoundException
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // The logo URL is the gateway base string, a fixed path and the bank id, so bank id 12
            // yields base + "images/banks/40/40/12.png"; the base string must end with a slash for
            // the path to join.
            CommonUtils.loadAuthenticatedImage(this.hostFragment, this.hostFragment.getString(com.evvitor.poultryexpert.R.string.payment_gateway_url) + "images/banks/40/40/" + details.getBankId() + ".png", binding.bankLogo);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        // A new listener is made on every bind and captures this position, so a recycled row
        // always reports the index of the bank it currently shows.
        BankClickListener listener = new BankClickListener(this, bankIndex);
        binding.container.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int n) {
        Intrinsics.checkNotNullParameter(parentViewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(2131558537, parentViewGroup, false);
        // missingId holds the id being looked up, so the exception below names the first view the
        // layout lacks: the logo id first, then the name id once the logo is found.
        int missingId = 2131362131;
        ImageView bankLogo = (ImageView) ViewFinder.findChildViewById(2131362131, view);
        if (bankLogo != null) {
            // The row's root is used twice, as the binding's root and as its container, so the
            // background color and click listener set in onBindViewHolder cover the whole row.
            LinearLayout container = (LinearLayout) view;
            TextView bankName = (TextView) ViewFinder.findChildViewById(2131362534, view);
            if (bankName != null) {
                BankItemBinding bankItemBinding = new BankItemBinding(container, bankLogo, container, bankName);
                return new BankViewHolder(bankItemBinding);
            }
            missingId = 2131362534;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final BankItemBinding binding;

        public BankViewHolder(BankItemBinding bankItemBinding) {
            super(bankItemBinding.root);
            this.binding = bankItemBinding;
        }
    }
}
