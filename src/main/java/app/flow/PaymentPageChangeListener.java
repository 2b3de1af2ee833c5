/*
 * Keeps the payment screen in step with the selected ViewPager2 page. On every selection it first
 * disables paying and clears the order's payment type. For page 0 or 1 it then shows that method's
 * label, records "PAY_PAGE" or "QR_PAY" on the order request and enables paying again.
 */
package app.flow;

import androidx.viewpager2.widget.ViewPager2;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import databinding.PaymentGatewayBinding;
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel;

public final class PaymentPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PaymentGatewayActivity activity;

    public PaymentPageChangeListener(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
         // Because everything is reset first, any position other than 0 or 1 leaves paying
         // disabled and the payment type empty.
         activity.setPayEnabled(false);
        GenerateOrderRequestModel model = activity.orderRequest;
        // orderRequest may be null; the label and pay state are still updated without it.
        if (model != null) {
            model.setPaymentType("");
        }

        String methodName;
        PaymentGatewayBinding binding;
        switch (position) {
            case 0:
                binding = activity.binding;
                
                methodName = activity.getString(R.string.method_pay_page);
                binding.paymentTypeText.setText(methodName);
                model = activity.orderRequest;
                if (model != null) {
                    model.setPaymentType("PAY_PAGE");
                }
                activity.setPayEnabled(true);
                break;
            case 1:
                binding = activity.binding;
                
                methodName = activity.getString(R.string.method_qr_pay);
                binding.paymentTypeText.setText(methodName);
                model = activity.orderRequest;
                if (model != null) {
                    model.setPaymentType("QR_PAY");
                }
                activity.setPayEnabled(true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
