// Stand-in for the PhonePe Intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served on Maven Central): PhonePe.
// There is no PhonePe payment service here: the UPI apps are those the device reports for upi://pay
// (none, unless one is installed), and the transaction
// intent names the SDK's transaction screen, which is not installed, so an order is never paid
// through it (the payment status check on the app's server then answers "not paid").
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PhonePe {
    private static final String ACTION_TRANSACTION = "com.phonepe.intent.sdk.action.TRANSACTION";

    private PhonePe() {
    }

    /** The installed apps that handle upi://pay, as the device's package manager reports them. */
    public static List<UPIApplicationInfo> getUpiApps() {
        List<UPIApplicationInfo> apps = new ArrayList<>();
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return apps;
        }
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)) {
            apps.add(new UPIApplicationInfo(info.activityInfo.packageName, String.valueOf(info.loadLabel(pm))));
        }
        return apps;
    }

    /** The intent that opens the pay page of request; its result comes back to the caller. */
    public static Intent getTransactionIntent(TransactionRequest request) throws PhonePeInitException {
        // Throws only for an incomplete request and needs no init, unlike the real SDK, which
        // throws when it is not initialised.
        if (request == null || request.getUrl() == null || request.getChecksum() == null || request.getData() == null) {
            throw new PhonePeInitException("transaction request is incomplete");
        }
        Intent intent = new Intent(ACTION_TRANSACTION);
        intent.putExtra("url", request.getUrl());
        intent.putExtra("checksum", request.getChecksum());
        intent.putExtra("data", request.getData());
        intent.putExtra("redirectUrl", request.getRedirectUrl());
        return intent;
    }
}
