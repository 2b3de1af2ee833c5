/*
 * One page of the payment options pager, showing the options for a single payment type. The
 * two-argument constructor stores the type in the fragment arguments, and onCreateView reads it
 * back and binds the host PaymentGatewayActivity and the views. Each onResume hides every view and
 * then shows the set for the type: a grid of installed UPI apps, an information message, or a bank
 * list request sent over the network. Tapping a UPI app goes through UpiAppClickListener, which
 * hands a payload back to the host activity.
 */
package com.evvitor.poultryexpert.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload;

import app.adapters.AppListAdapter;

import app.api.callbacks.ApiClientFactory;
import app.api.callbacks.BankListCallback;

import bindings.FragmentPaymentOptionsBinding;

import messenger.StringCipher;

import app.poultry.ui.ExitPaymentDialog;

import services.PaymentApi;

import app.utils.CommonUtils;
import app.utils.NetworkChecker;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import retrofit2.Call;

public final class PaymentOptionsViewPagerFragment extends Fragment implements NetworkChecker.NetworkCallback {

    public String paymentType;

    public PaymentGatewayActivity paymentGatewayActivity;

    public FragmentPaymentOptionsBinding binding;

    /** The framework recreates the page with this; onCreateView takes the type from the arguments. */
    public PaymentOptionsViewPagerFragment() {
    }

    /**
     * The arguments bundle carries the type across recreation; the activity passed here is only
     * kept until onCreateView replaces it with the real host.
     */
    public PaymentOptionsViewPagerFragment(String strType, PaymentGatewayActivity paymentGatewayActivity) {
        Intrinsics.checkNotNullParameter(strType, "strType");
        this.paymentType = strType;
        this.paymentGatewayActivity = paymentGatewayActivity;
        Bundle arguments = new Bundle();
        arguments.putString("paymentType", strType);
        setArguments(arguments);
        new StringCipher();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.paymentType = requireArguments().getString("paymentType");
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        this.paymentGatewayActivity = (PaymentGatewayActivity) requireActivity();
        View rootView = layoutInflater.inflate(2131558478, viewGroup, false);
        // i always holds the ID being looked up, so the exception at the end can name the first
        // required view that was not found.
        int i = 2131361964;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(2131361964, rootView);
        if (constraintLayout != null) {
            i = 2131362337;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(2131362337, rootView);
            if (recyclerView != null) {
                i = 2131362341;
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(2131362341, rootView);
                if (recyclerView2 != null) {
                    i = 2131362540;
                    TextView textView = (TextView) ViewFinder.findChildView(2131362540, rootView);
                    if (textView != null) {
                        i = 2131362569;
                        TextView textView2 = (TextView) ViewFinder.findChildView(2131362569, rootView);
                        if (textView2 != null) {
                            i = 2131362570;
                            // This view must be present, but it is not kept in the binding.
                            if (((TextView) ViewFinder.findChildView(2131362570, rootView)) != null) {
                                LinearLayout linearLayout = (LinearLayout) rootView;
                                this.binding = new FragmentPaymentOptionsBinding(linearLayout, constraintLayout, recyclerView, recyclerView2, textView, textView2);
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onResume() {
        // Fragment.onResume() only records that the base class ran.
        super.onResume();
        // The binding is set in onCreateView, so this check throws if onResume runs before a view
        // exists.
        FragmentPaymentOptionsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Hiding every view first lets each branch show only its own views, so nothing from an
        // earlier resume stays visible.
        viewBinding.noAppsView.setVisibility(View.GONE);
        viewBinding.messageText.setVisibility(View.GONE);
        viewBinding.upiAppsList.setVisibility(View.GONE);
        viewBinding.containerLayout.setVisibility(View.GONE);
        String str = this.paymentType;
        // Type matching ignores case; a null type matches no branch and ends at the unavailable
        // toast.
        if (StringsKt.equals(str, "UPI_INTENT", true)) {
            viewBinding.upiAppsList.setVisibility(View.VISIBLE);
            // The installed UPI apps are queried again on each resume, so apps installed or
            // removed while the screen was away are picked up.
            List<UPIApplicationInfo> upiApps = PhonePe.getUpiApps();
            ArrayList arrayList = new ArrayList();
            // Keep only the supported UPI apps
            Iterator<UPIApplicationInfo> it = upiApps.iterator();
            while (it.hasNext()) {
                UPIApplicationInfo next = it.next();
                // Package names are compared ignoring case against six fixed names; apps with any
                // other package are left out of the grid.
                if (StringsKt.equals(next.getPackageName(), "com.dreamplug.androidapp", true) || StringsKt.equals(next.getPackageName(), "com.google.android.apps.nbu.paisa.user", true) || StringsKt.equals(next.getPackageName(), "com.phonepe.app", true) || StringsKt.equals(next.getPackageName(), "in.org.npci.upiapp", true) || StringsKt.equals(next.getPackageName(), "net.one97.paytm", true) || StringsKt.equals(next.getPackageName(), "in.amazon.mShop.android.shopping", true)) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                // The grid shows three apps per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                viewBinding.upiAppsList.setLayoutManager(gridLayoutManager);
                AppListAdapter appListAdapter = new AppListAdapter();
                Context context = requireContext();
                appListAdapter.context = context;
                appListAdapter.apps = arrayList;
                // The listener keeps this adapter so a tapped position can be mapped back to the
                // app in this same filtered list.
                appListAdapter.listener = new UpiAppClickListener(appListAdapter, this);
                viewBinding.upiAppsList.setAdapter(appListAdapter);
                viewBinding.upiAppsList.setVisibility(View.VISIBLE);
                viewBinding.noAppsView.setVisibility(View.GONE);
            } else {
                // When none of the six apps is installed, the empty state is shown instead of the
                // grid.
                viewBinding.upiAppsList.setVisibility(View.GONE);
                viewBinding.noAppsView.setVisibility(View.VISIBLE);
            }
        } else if (StringsKt.equals(str, "PAY_PAGE", true)) {
            viewBinding.messageText.setText(getString(R.string.msg_pay_page_info));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_secure_payment, null);
            viewBinding.messageText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            viewBinding.messageText.setVisibility(View.VISIBLE);
        } else if (StringsKt.equals(str, "QR_PAY", true)) {
            // The message view is shown without new text, so it shows whatever text it already
            // holds.
            viewBinding.messageText.setVisibility(View.VISIBLE);
        } else if (!StringsKt.equals(str, "NetBanking", true)) {
            Toast.makeText(requireActivity(), getString(R.string.msg_payment_option_unavailable), Toast.LENGTH_LONG).show();
        } else if (NetworkChecker.isNetworkAvailable(requireActivity(), this)) {
            FragmentActivity activity = requireActivity();
            ExitPaymentDialog callback = new ExitPaymentDialog(this);
            Intrinsics.checkNotNull(ApiClientFactory.getClient());
            // The base URL is the configured gateway URL with apis/hermes/ appended, so
            // payment_gateway_url should end with a slash for the path to join correctly.
            PaymentApi api = ApiClientFactory.getRetrofit(activity, getString(R.string.payment_gateway_url) + "apis/hermes/").create(PaymentApi.class);
            Call paymentOptionsCall = api.getPaymentOptions("YOUR_X_VERIFY_CHECKSUM###3", "YOUR_MERCHANT_ID", "application/json");
            activity.getString(R.string.msg_loading);
            // The progress dialog is shown before the request is queued; BankListCallback gets the
            // activity and an ExitPaymentDialog built around this fragment.
            CommonUtils.showProgressDialog(activity);
            Intrinsics.checkNotNull(paymentOptionsCall);
            paymentOptionsCall.enqueue(new BankListCallback(activity, callback));
        }
    }

    /**
     * Shape of the callback that receives a chosen payment instrument.
     */
    public interface PaymentOptionSelectedListener {
        void onPaymentOptionSelected(PaymentInstrumentPayload paymentInstrument);
    }

    static {
        Reflection.getOrCreateKotlinClass(PaymentOptionsViewPagerFragment.class).getSimpleName();
    }
}
