/*
 * Handles a tap on a bank row by making the tapped bank the only selected one and refreshing the
 * list. It then passes a payment payload with the payment type and the bank id to the listener on
 * the payment options fragment. All of this goes through the adapter's paymentHolder, and with no
 * holder set the tap is ignored.
 */
package app.adapters;

import android.view.View;

import com.evvitor.poultryexpert.fragments.BankListLoader;
import com.evvitor.poultryexpert.fragments.PaymentOptionsViewPagerFragment;
import com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload;
import com.evvitor.poultryexpert.models.responseModels.BankDetails;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BankClickListener implements View.OnClickListener {
    public final BankAdapter adapter;
    public final int position;

    public BankClickListener(BankAdapter bankAdapter, int bankIndex) {
        this.adapter = bankAdapter;
        this.position = bankIndex;
    }

    @Override
    public final void onClick(View view) {
        BankAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        BankListLoader paymentHolder = adapter.paymentHolder;
        if (paymentHolder != null) {
            // The tapped position indexes both this adapter's banks and bankListHolder.element, so
            // both lists must hold the same banks in the same order.
            BankAdapter bankAdapter = paymentHolder.bankAdapter;
            ArrayList<BankDetails> banks = bankAdapter.banks;
            Iterator<BankDetails> it = banks.iterator();
            while (it.hasNext()) {
                it.next().setIsselected(false);
            }
            int bankIndex = this.position;
            banks.get(bankIndex).setIsselected(true);
            // A full refresh makes every row rebind with its new background, including the row
            // that was selected before.
            bankAdapter.notifyDataSetChanged();
            PaymentInstrumentPayload paymentInstrumentPayload = new PaymentInstrumentPayload();
            PaymentOptionsViewPagerFragment paymentOptionsViewPagerFragment = paymentHolder.paymentFragment;
            paymentInstrumentPayload.setType(paymentOptionsViewPagerFragment.paymentType);
            paymentInstrumentPayload.setBankId(paymentHolder.bankListHolder.element.get(bankIndex).getBankId());
            PaymentOptionsViewPagerFragment.PaymentOptionSelectedListener paymentGatewayActivity = paymentOptionsViewPagerFragment.paymentGatewayActivity;
            // With no listener set, the selection still changes on screen but no payload is sent.
            if (paymentGatewayActivity != null) {
                paymentGatewayActivity.onPaymentOptionSelected(paymentInstrumentPayload);
            }
        }
    }
}
