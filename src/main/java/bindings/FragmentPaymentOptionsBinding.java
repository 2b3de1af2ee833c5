/*
 * Wraps an inflated fragment_payment_options tree. A container, two lists and two text views are
 * required, while bankLoader is optional. inflate builds the tree and passes it to bind, which
 * checks each required view in order and throws on the first miss. The constructor then looks up
 * bankLoader on its own.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_payment_options (the payment options page): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class FragmentPaymentOptionsBinding {
    public final LinearLayout root;
    public final ConstraintLayout containerLayout;
    public final RecyclerView upiAppsList;
    public final RecyclerView bankList;
    public final TextView messageText;
    public final TextView noAppsView;
    /**
     * Looked up in the constructor with no check, so it is null whenever the tree has no
     * bankLoader view; callers must test it before use.
     */
    public final ProgressBar bankLoader;

    /**
     * findViewById searches the whole tree under rootView, so bankLoader is found at any depth,
     * not only among the root's direct children.
     */
    public FragmentPaymentOptionsBinding(LinearLayout rootView, ConstraintLayout containerLayout, RecyclerView upiAppsList, RecyclerView bankList, TextView messageText, TextView noAppsView) {
        this.root = rootView;
        this.containerLayout = containerLayout;
        this.upiAppsList = upiAppsList;
        this.bankList = bankList;
        this.messageText = messageText;
        this.noAppsView = noAppsView;
        this.bankLoader = rootView.findViewById(R.id.bankLoader);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPaymentOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching is done by hand. A true
     * flag with a null parent throws NullPointerException at addView.
     */
    public static FragmentPaymentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field mapping: containerLayout comes from constraintLayout, upiAppsList from recyclerView,
     * bankList from recyclerView2, and messageText and noAppsView from the two text views, in that
     * order.
     */
    public static FragmentPaymentOptionsBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout v_constraintLayout = rootView.findViewById(id);
            if (v_constraintLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView v_recyclerView = rootView.findViewById(id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.recyclerView2;
            RecyclerView v_recyclerView2 = rootView.findViewById(id);
            if (v_recyclerView2 == null) {
                break missingId;
            }
            id = R.id.textView_02ec;
            TextView v_textView_02ec = rootView.findViewById(id);
            if (v_textView_02ec == null) {
                break missingId;
            }
            id = R.id.textView2_0309;
            TextView v_textView2_0309 = rootView.findViewById(id);
            if (v_textView2_0309 == null) {
                break missingId;
            }
            // Required but not kept: a layout without this view still fails the bind even though
            // no field refers to it.
            id = R.id.payment_view_030a;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type passes every lookup and then
            // fails this cast with ClassCastException.
            return new FragmentPaymentOptionsBinding((LinearLayout) rootView,
                    v_constraintLayout,
                    v_recyclerView,
                    v_recyclerView2,
                    v_textView_02ec,
                    v_textView2_0309);
        }
        // Turns the failing int id into its full resource name for the message. For example, a
        // tree lacking recyclerView2 passes the two earlier lookups and reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
