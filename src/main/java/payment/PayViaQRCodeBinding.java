package payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/activity_pay_via_qr (the QR payment page): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class PayViaQRCodeBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public PayViaQRCodeBinding(ConstraintLayout rootView, WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PayViaQRCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayViaQRCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false here, so the returned view is the layout root that bind expects;
        // parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.activity_pay_via_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayViaQRCodeBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // A failed lookup leaves id set to the missing view, for the error below.
        missingId: {
            id = R.id.webView;
            WebView v_webView = rootView.findViewById(id);
            if (v_webView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new PayViaQRCodeBinding((ConstraintLayout) rootView,
                    v_webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
