/*
 * Binds a UPI app row. inflate creates the row from its layout, and bind fetches the logo
 * ImageView and the name TextView by id, throwing a NullPointerException that names the first id
 * it cannot find. container and rootView hold the same LinearLayout, the root of the row.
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
 * View binding of layout/upi_app_item (a UPI app row): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ItemAppBinding {
    public final LinearLayout rootView;
    public final ImageView ivAppLogo;
    public final LinearLayout container;
    public final TextView tvAppName;

    public ItemAppBinding(LinearLayout rootView, ImageView ivAppLogo, LinearLayout rootView1, TextView tvAppName) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.container = rootView1;
        this.tvAppName = tvAppName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only, and addView below attaches the row, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.upi_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            // Lookups run in order, imageView then tvAppName, so when both are missing the message
            // names imageView.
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
            // rootView must be a LinearLayout; any other root type makes this cast throw.
            return new ItemAppBinding((LinearLayout) rootView,
                    v_imageView,
                    (LinearLayout) rootView,
                    v_tvAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
