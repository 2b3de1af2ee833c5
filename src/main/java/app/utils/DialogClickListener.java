/*
 * Click handler shared by two dialogs, chosen by mode. Mode 0 closes the no-internet dialog held
 * in NetworkChecker and asks the listener to retry. Any other mode treats the listener as a
 * PaymentGatewayActivity and places its pending order.
 */
package app.utils;

import android.app.Dialog;
import android.view.View;

import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final NetworkChecker.NetworkCallback listener;
    public final int mode;

    public DialogClickListener(NetworkChecker.NetworkCallback listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        NetworkChecker.NetworkCallback listener = this.listener;
        switch (mode) {
            case 0: {
                // This relies on NetworkChecker.noInternetDialog still being set; a null dialog
                // throws before the retry.
                Dialog dialog = NetworkChecker.noInternetDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                if (listener != null) {
                    listener.onRetry();
                }
                return;
            }
            default: {
                // A listener of another type fails this cast, and orderRequest must be set before
                // the click or the null check throws.
                PaymentGatewayActivity paymentGatewayActivity = (PaymentGatewayActivity) listener;
                Intrinsics.checkNotNullParameter(paymentGatewayActivity, "this$0");
                GenerateOrderRequestModel generateOrderRequestModel = paymentGatewayActivity.orderRequest;
                Intrinsics.checkNotNull(generateOrderRequestModel);
                paymentGatewayActivity.placeOrder(generateOrderRequestModel);
                return;
            }
        }
    }

}
