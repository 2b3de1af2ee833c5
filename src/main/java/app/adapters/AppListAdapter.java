/*
 * Shows a list of UPI-capable apps, one row per entry with the app's name and icon, and highlights
 * the row whose index equals selectedPosition. onCreateViewHolder inflates a row layout and wraps
 * its image view, root layout and text view in an ItemAppBinding. onBindViewHolder reads the entry
 * at that index from apps, picks the background colour, loads the icon through the package
 * manager, and attaches an AppClickListener that carries the adapter and the position. The public
 * fields apps, context and selectedPosition are only read at bind time, so a change to them shows
 * only after the rows are bound again.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.phonepe.intent.sdk.api.UPIApplicationInfo;
import com.evvitor.poultryexpert.PoultryExpertApp;

import com.evvitor.poultryexpert.fragments.UpiAppClickListener;

import databinding.ItemAppBinding;

import listeners.AppClickListener;

import views.ViewFinder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries are cast to UPIApplicationInfo at bind time; it must be set before
     * the RecyclerView asks for the item count.
     */
    public ArrayList apps;
    public UpiAppClickListener listener;
    public Context context;
    /**
     * Null means no row is highlighted; otherwise it is compared with the adapter position of each
     * row as that row is bound.
     */
    public Integer selectedPosition;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppBinding binding;

        public AppViewHolder(ItemAppBinding itemAppBinding) {
            super(itemAppBinding.rootView);
            this.binding = itemAppBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        UPIApplicationInfo uPIApplicationInfo = (UPIApplicationInfo) this.apps.get(i);
        Integer num = this.selectedPosition;
        ItemAppBinding itemAppBinding = appViewHolder.binding;
        // Example: with selectedPosition 2, only row 2 gets the second colour, and every other row
        // gets the first. When the value is null, every row gets the first colour.
        if (num == null || num.intValue() != i) {
            View container = itemAppBinding.container;
            Resources resources = PoultryExpertApp.appResources;
            // Throws if the application-wide Resources reference has not been set yet.
            Intrinsics.checkNotNull(resources);
            container.setBackgroundColor(ResourcesCompat.getColor(resources, 2131099955, null));
        } else {
            View container2 = itemAppBinding.container;
            Resources resources2 = PoultryExpertApp.appResources;
            Intrinsics.checkNotNull(resources2);
            container2.setBackgroundColor(ResourcesCompat.getColor(resources2, 2131099725, null));
        }
        itemAppBinding.tvAppName.setText(uPIApplicationInfo.getApplicationName());
        // If the package cannot be found, the exception is caught and setImageDrawable is skipped,
        // so the image view keeps whatever drawable it already held.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            Drawable applicationIcon = packageManager.getApplicationIcon(uPIApplicationInfo.getPackageName());
            Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
            itemAppBinding.ivAppLogo.setImageDrawable(applicationIcon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A new listener is built on every bind with the position i baked in, not looked up when
        // the click happens.
        itemAppBinding.container.setOnClickListener(new AppClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558584, viewGroup, false);
        // i2 holds the ID of the view being looked up, so the exception names the view that was
        // missing. It starts at the icon view and switches to the text view ID only when the icon
        // was found.
        int i2 = 2131362131;
        ImageView imageView = (ImageView) ViewFinder.findView(2131362131, viewInflate);
        if (imageView != null) {
            // The inflated root is cast to LinearLayout and passed twice to the binding, once as
            // the root and once as the clickable container.
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            TextView textView = (TextView) ViewFinder.findView(2131362534, viewInflate);
            if (textView != null) {
                return new AppViewHolder(new ItemAppBinding(linearLayout, imageView, linearLayout, textView));
            }
            i2 = 2131362534;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
