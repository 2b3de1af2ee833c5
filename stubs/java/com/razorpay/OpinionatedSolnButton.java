// Stands in for the served Razorpay checkout's private OpinionatedSoln.showDialog$lambda-3, the
// integration-status dialog's button that the R8-merged app/ui/dialog/ConfirmDialogListener calls as
// OpinionatedSoln.b: it turns the status dialog off, says where the status goes, and sends the
// dismiss callback. In com.razorpay so that it reaches BaseConfig's package-private preference.
package com.razorpay;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class OpinionatedSolnButton {
    private OpinionatedSolnButton() {
    }

    public static void b(Activity activity, DialogInterface dialog, int which) {
        BaseConfig.setOpinionatedSolnPreference(activity, Boolean.FALSE);
        Toast.makeText(activity, "Status will be shown in logs. RAZORPAY_SDK", Toast.LENGTH_LONG).show();
        OpinionatedSoln.INSTANCE.sendCallbackIfExists();
    }
}
