/*
 * Wraps an inflated fragment_main tree and keeps the eight views the home screen reads, from an
 * input field to the version text. inflate creates the tree and passes it to bind. bind looks up
 * seventeen ids in a fixed order, keeping eight and only checking the other nine, and either
 * builds the binding or throws, naming the first missing id. The constructor stores what it is
 * given, so only bind makes sure no field is null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.evvitor.poultryexpert.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_main (the support home screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class MainBinding {
    public final FrameLayout root;
    /**
     * Filled from the view whose id is mobileInput.
     */
    public final TextInputEditText emailInput;
    /**
     * menuButton, callButton and chatButton are filled from imageView_014e, imageView2 and
     * imageView3, in that order. Only presence is checked, so swapping those ids in the layout
     * swaps the fields without any error.
     */
    public final ImageView menuButton;
    public final ImageView callButton;
    public final ImageView chatButton;
    public final AppCompatButton sendEmailButton;
    /**
     * actionButton, versionText and supportButton come from textView_02be, textView2 and
     * textView3_030b, in that order.
     */
    public final TextView actionButton;
    public final TextView versionText;
    public final TextView supportButton;

    /**
     * Takes the views in the same order as bind's first eight lookups; adding or removing a field
     * means changing both places together.
     */
    public MainBinding(FrameLayout rootView, TextInputEditText emailInput, ImageView menuButton, ImageView callButton, ImageView chatButton, AppCompatButton sendEmailButton, TextView actionButton, TextView versionText, TextView supportButton) {
        this.root = rootView;
        this.emailInput = emailInput;
        this.menuButton = menuButton;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.sendEmailButton = sendEmailButton;
        this.actionButton = actionButton;
        this.versionText = versionText;
        this.supportButton = supportButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and attaching is done by hand
     * afterwards. A true flag with a null parent throws NullPointerException at addView.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must succeed before the next one runs, so the reported id is always the earliest
     * missing one in this order, never a later one.
     */
    public static MainBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.mobileInput;
            TextInputEditText v_mobileInput = rootView.findViewById(id);
            if (v_mobileInput == null) {
                break missingId;
            }
            id = R.id.imageView_014e;
            ImageView v_imageView_014e = rootView.findViewById(id);
            if (v_imageView_014e == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView v_imageView2 = rootView.findViewById(id);
            if (v_imageView2 == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView v_imageView3 = rootView.findViewById(id);
            if (v_imageView3 == null) {
                break missingId;
            }
            id = R.id.appCompatButton;
            AppCompatButton v_appCompatButton = rootView.findViewById(id);
            if (v_appCompatButton == null) {
                break missingId;
            }
            id = R.id.textView_02be;
            TextView v_textView_02be = rootView.findViewById(id);
            if (v_textView_02be == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView v_textView2 = rootView.findViewById(id);
            if (v_textView2 == null) {
                break missingId;
            }
            id = R.id.textView3_030b;
            TextView v_textView3_030b = rootView.findViewById(id);
            if (v_textView3_030b == null) {
                break missingId;
            }
            // From here on, the nine views are only required to exist. None is kept, but a layout
            // without any one of them still makes bind throw.
            id = R.id.main_view_016a;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_view_017c;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_image_0185;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_layout_0189;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_view_0296;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_view_02dd;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_view_02b1;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_view_02e0;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_text_02e5;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The root must be a FrameLayout; another root type passes every lookup and then fails
            // this cast with ClassCastException.
            return new MainBinding((FrameLayout) rootView,
                    v_mobileInput,
                    v_imageView_014e,
                    v_imageView2,
                    v_imageView3,
                    v_appCompatButton,
                    v_textView_02be,
                    v_textView2,
                    v_textView3_030b);
        }
        // id holds the lookup that broke out of the block. For example, a layout with all eight
        // kept views but no main_view_016a reports that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
