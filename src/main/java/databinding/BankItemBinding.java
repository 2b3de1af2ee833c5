/*
 * Binds a bank row's views. inflate builds the row and passes it to bind, which finds the logo
 * image and the name text by id and throws if either is absent. The root LinearLayout is stored
 * twice, as root and as container, so both fields point at the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/layout_bank_item (a bank row): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class BankItemBinding {
    public final LinearLayout root;
    public final ImageView bankLogo;
    public final LinearLayout container;
    public final TextView bankName;

    public BankItemBinding(LinearLayout rootView, ImageView bankLogo, LinearLayout rootView1, TextView bankName) {
        this.root = rootView;
        this.bankLogo = bankLogo;
        this.container = rootView1;
        this.bankName = bankName;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BankItemBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            // bankLogo comes from the view with id imageView and bankName from tvAppName; those
            // ids, not the field names, are what the layout must contain.
            id = R.id.imageView;
            ImageView v_imageView = rootView.findViewById(id);
            if (v_imageView == null) {
                break missingId;
            }
            id = R.id.tvAppName;
            TextView v_tvAppName = rootView.findViewById(id);
            if (v_tvAppName == null) {
                break missingId;
            }
            // Casting rootView fails with ClassCastException unless the row root is a
            // LinearLayout.
            return new BankItemBinding((LinearLayout) rootView,
                    v_imageView,
                    (LinearLayout) rootView,
                    v_tvAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
