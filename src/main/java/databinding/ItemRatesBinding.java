/*
 * Binds a rate card's views. inflate builds the card from its layout and passes it to bind, which
 * looks up twelve child views by id in a fixed order. It then either returns a binding holding ten
 * of them plus the root, or throws naming the first id not found. Two of the checked views,
 * planBackground and rates_view_0335, must exist but get no field, and the card root fills both
 * rootView and cardView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.ViewUtils.WhatsAppTextView;

/**
 * View binding of layout/list_item_rates (a rate card): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ItemRatesBinding {
    public final CardView rootView;
    public final ConstraintLayout vipLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView tvData;
    public final WhatsAppTextView tvWhatsApp;
    public final TextView tvDate;
    public final TextView tvSubscribe;
    public final TextView tvSubscribeInfo;
    public final TextView tvState;
    public final TextView tvTime;
    public final WhatsAppTextView tvVipContent;

    public ItemRatesBinding(CardView rootView, ConstraintLayout vipLayout, CardView rootView1, ImageView imageView, TextView tvData, WhatsAppTextView tvWhatsApp, TextView tvDate, TextView tvSubscribe, TextView tvSubscribeInfo, TextView tvState, TextView tvTime, WhatsAppTextView tvVipContent) {
        this.rootView = rootView;
        this.vipLayout = vipLayout;
        this.cardView = rootView1;
        this.imageView = imageView;
        this.tvData = tvData;
        this.tvWhatsApp = tvWhatsApp;
        this.tvDate = tvDate;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribeInfo = tvSubscribeInfo;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvVipContent = tvVipContent;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemRatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater layout params only, and the view is attached by addView below
        // when attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_rates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRatesBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            // The ids map to fields as follows: constraintLayout_00b2 to vipLayout, imageView_014c
            // to imageView, textView_02c4 to tvData, whatsAppTextView to tvWhatsApp,
            // textView2_02d0 to tvDate, textView3 to tvSubscribe, textView4 to tvSubscribeInfo,
            // tvStateName to tvState, textView6 to tvTime and whatsAppTextView2 to tvVipContent.
            id = R.id.constraintLayout_00b2;
            ConstraintLayout v_constraintLayout_00b2 = rootView.findViewById(id);
            if (v_constraintLayout_00b2 == null) {
                break missingId;
            }
            id = R.id.imageView_014c;
            ImageView v_imageView_014c = rootView.findViewById(id);
            if (v_imageView_014c == null) {
                break missingId;
            }
            id = R.id.textView_02c4;
            TextView v_textView_02c4 = rootView.findViewById(id);
            if (v_textView_02c4 == null) {
                break missingId;
            }
            // The findViewById result is assigned to WhatsAppTextView, so a view of another class
            // with this id throws ClassCastException rather than reaching the null check.
            id = R.id.whatsAppTextView;
            WhatsAppTextView v_whatsAppTextView = rootView.findViewById(id);
            if (v_whatsAppTextView == null) {
                break missingId;
            }
            id = R.id.textView2_02d0;
            TextView v_textView2_02d0 = rootView.findViewById(id);
            if (v_textView2_02d0 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView v_textView3 = rootView.findViewById(id);
            if (v_textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView v_textView4 = rootView.findViewById(id);
            if (v_textView4 == null) {
                break missingId;
            }
            id = R.id.tvStateName;
            TextView v_tvStateName = rootView.findViewById(id);
            if (v_tvStateName == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView v_textView6 = rootView.findViewById(id);
            if (v_textView6 == null) {
                break missingId;
            }
            id = R.id.whatsAppTextView2;
            WhatsAppTextView v_whatsAppTextView2 = rootView.findViewById(id);
            if (v_whatsAppTextView2 == null) {
                break missingId;
            }
            // These two lookups keep no result and only make bind refuse a layout lacking either
            // view; because they come last, they are reported only when all ten earlier views
            // exist.
            id = R.id.planBackground;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.rates_view_0335;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // Constructor arguments follow the lookup order above, and the root is cast to
            // CardView for both the first and the third parameter.
            return new ItemRatesBinding((CardView) rootView,
                    v_constraintLayout_00b2,
                    (CardView) rootView,
                    v_imageView_014c,
                    v_textView_02c4,
                    v_whatsAppTextView,
                    v_textView2_02d0,
                    v_textView3,
                    v_textView4,
                    v_tvStateName,
                    v_textView6,
                    v_whatsAppTextView2);
        }
        // For example, a layout missing only textView3 gets through five lookups, fails on the
        // sixth, and throws naming textView3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
