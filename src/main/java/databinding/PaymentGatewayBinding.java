package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/activity_payment_gateway (the payment gateway screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class PaymentGatewayBinding {
    public final ConstraintLayout root;
    /**
     * This is the only view the screen's binding requires; any other views in the layout are
     * neither looked up nor checked.
     */
    public final TextView paymentTypeText;

    public PaymentGatewayBinding(ConstraintLayout rootView, TextView paymentTypeText) {
        this.root = rootView;
        this.paymentTypeText = paymentTypeText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PaymentGatewayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static PaymentGatewayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentGatewayBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.paymentTypeText;
            TextView v_paymentTypeText = rootView.findViewById(id);
            if (v_paymentTypeText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new PaymentGatewayBinding((ConstraintLayout) rootView,
                    v_paymentTypeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
