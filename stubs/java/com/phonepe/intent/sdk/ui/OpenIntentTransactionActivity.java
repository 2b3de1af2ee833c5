// Stand-in for the PhonePe Intent SDK's OpenIntentTransactionActivity (not served on Maven Central),
// with the members app/ui/dialog uses: the UPI intent (b) and app package (c) it pays through, the
// launcher that opens them (d), the count of tries (h) and the result maker (a).
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenIntentTransactionActivity extends Activity {
    public final ResultFactory a = new ResultFactory();
    public final Launcher d = new Launcher();
    public Intent b;
    public String c;
    public int h;

    public static final class ResultFactory {
        public TransactionResult a(String status) {
            return new TransactionResult(status);
        }
    }

    public static final class TransactionResult {
        private final String status;

        TransactionResult(String status) {
            this.status = status;
        }

        public String toJsonString() {
            try {
                return new JSONObject().put("status", status).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Launcher {
        /** Opens the UPI intent in the given app again. */
        public void a(Intent intent, String packageName, Activity activity) {
            Intent retry = new Intent(intent);
            retry.setPackage(packageName);
            activity.startActivityForResult(retry, 1);
        }
    }
}
