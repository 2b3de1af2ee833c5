/*
 * Wraps an inflated optimal_feed_advisor_layout tree and keeps only its scroll container and web
 * view. inflate creates the tree and passes it to bind. bind checks eighteen ids in order: two are
 * kept, and sixteen (the toolbar and fifteen policy texts) are only required to exist. The first
 * missing id ends the checks and is reported in a NullPointerException.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/optimal_feed_advisor_layout (the advisor / policy page): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class PrivacyPolicyBinding {
    public final ConstraintLayout root;
    /**
     * scrollView and webView are filled from NET_contaner and webView_0353, the first two lookups
     * of bind.
     */
    public final NestedScrollView scrollView;
    public final WebView webView;

    /**
     * Stores the views as given, without checks; only a binding built through bind is sure to have
     * no null field.
     */
    public PrivacyPolicyBinding(ConstraintLayout rootView, NestedScrollView scrollView, WebView webView) {
        this.root = rootView;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and attaching is done by hand
     * afterwards. A true flag with a null parent throws NullPointerException at addView.
     */
    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.optimal_feed_advisor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first miss, so later ids are never searched once one is absent.
     */
    public static PrivacyPolicyBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.NET_contaner;
            NestedScrollView v_NET_contaner = rootView.findViewById(id);
            if (v_NET_contaner == null) {
                break missingId;
            }
            id = R.id.webView_0353;
            WebView v_webView_0353 = rootView.findViewById(id);
            if (v_webView_0353 == null) {
                break missingId;
            }
            // The toolbar and the fifteen policy texts below are checked for presence only. None
            // becomes a field, yet removing any one of them from the layout makes every bind fail.
            id = R.id.my_toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02f5;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02f6;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02f7;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02f8;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02f9;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02fa;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02fb;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02fc;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02fd;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02fe;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_02ff;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_0300;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_0301;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_0302;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.policy_text_0303;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; another root type passes all eighteen lookups
            // and then fails this cast with ClassCastException.
            return new PrivacyPolicyBinding((ConstraintLayout) rootView,
                    v_NET_contaner,
                    v_webView_0353);
        }
        // id holds the failing lookup. For example, a tree with the scroll view and web view but
        // no my_toolbar passes two lookups and reports the toolbar's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
