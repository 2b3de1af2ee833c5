/*
 * Handles the reply to an order-creation request from the payment gateway screen and starts the
 * matching payment step. When the body arrives with error flag "N", the request's payment type
 * picks the route. "PAY_PAGE" builds a transaction request from the response's endpoint, checksum,
 * data and payment URL and launches it for a result. "QR_PAY" opens the QR screen with the payment
 * URL. Both routes store the order id on the listener's activity, set the shared timer delay to
 * 180 seconds and then reset the app timer. A 401 clears the stored login flag and offers logout,
 * and other failures go to the listener's onFailed.
 */
package app.api.callbacks

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import app.config.AppConfig
import app.flow.PayPageErrorCallback
import app.flow.QrPayErrorCallback
import messenger.StringCipher
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.PhonePeInitException
import com.phonepe.intent.sdk.api.TransactionRequest
import com.evvitor.poultryexpert.PoultryExpertApp
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.PayViaQRCodeActivity
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity
import com.evvitor.poultryexpert.activities.PaymentGatewayCloseCallback
import com.evvitor.poultryexpert.models.responseModels.GenerateOrderResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor activity is used for dismissing the progress dialog and for the session-expired
 * dialog, while order routing works on listener.activity.
 */
class PaymentOrderCallback(private val activity: PaymentGatewayActivity,
                           private val listener: PaymentGatewayActivity.ResultListener)
    : Callback<GenerateOrderResponseModel> {
    
    override fun onResponse(call: Call<GenerateOrderResponseModel>, response: Response<GenerateOrderResponseModel>) {
        // Use activity directly (already non-null)
        val act = activity
        
        // Dismiss progress dialog safely if still showing
        try {
            val progressDialog = CommonUtils.progressDialog
            // The shared dialog is dismissed only if it exists, is visible and the activity is not
            // finishing; any exception is printed so the response handling still continues.
            if (progressDialog != null && progressDialog.isShowing && !act.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both an HTTP 2xx status and a body are required; a 200 with an empty body falls to the
        // else branch, and since its code is not 401, onFailed runs.
        if (response.raw().isSuccessful && response.body() != null) {
            val resp: GenerateOrderResponseModel = response.body()!!
            // The listener's activity handles the order result
            val activity = listener.activity
            // Only an exact, case-sensitive "N" counts as success; any other flag, including null,
            // shows the server's error description with a close callback.
            if (resp.getErrFlag() == "N"){
                val requestModel = listener.request
                // Payment types match ignoring case, so "pay_page" takes this route; a type
                // matching neither branch does nothing beyond the dialog dismissal.
                if (requestModel.paymentType.equals("PAY_PAGE", ignoreCase = true)) {
                    try {

                        // A missing checksum returns before pendingOrderId is assigned, so it
                        // keeps its earlier value.
                        if (resp.getChecksum().isNullOrEmpty()) {
                            Toast.makeText(activity, activity.getString(R.string.unknown_error_rtry), Toast.LENGTH_LONG).show()
                            DialogHelper.showDialog(activity,
                                    activity.getString(R.string.unknown_error_rtry),
                                    resp.getErrDesc().toString(),
                                    R.drawable.round_error_24, activity.getString(R.string.close), PayPageErrorCallback())
                            return
                        }
                        // A null order id throws here inside the try, which lands in the generic
                        // Exception handler and its error toast.
                        activity.pendingOrderId = resp.getOrderId()!!
                        // With no payment URL the host activity closes with RESULT_CANCELED,
                        // although the order id is already stored.
                        if (resp.getPaymentUrls()?.paymentUrl.isNullOrEmpty()) {
                            Toast.makeText(activity, activity.getString(R.string.SomethingWentWrongkeyMsg), Toast.LENGTH_LONG).show()
                            activity.hostActivity!!.setResult(Activity.RESULT_CANCELED)
                            activity.hostActivity!!.finish()
                        } else {
                            // Every field is force-unwrapped, so any null response value throws
                            // inside the try and ends in the error toast instead of launching.
                            val transactionRequest = TransactionRequest.TransactionRequestBuilder()
                                    .setUrl(resp.getApiEndpoint()!!)
                                    .setChecksum(resp.getChecksum()!!)
                                    .setData(resp.getBase64String()!!)
                                    .setRedirectUrl(resp.getPaymentUrls()?.paymentUrl!!)
                                    .build()
                            val intent: Intent = PhonePe.getTransactionIntent(transactionRequest)
                            // The transaction result comes back to this activity's
                            // onActivityResult under phonePeRequestCode.
                            activity.startActivityForResult(intent, activity.phonePeRequestCode)

                            // The delay is assigned before resetTimer is called; the QR route
                            // repeats the same pair after launching its screen.
                            AppConfig.timerDelaySeconds = 180L
                            (activity.application as PoultryExpertApp).resetTimer()
                        }
                    } catch (e: PhonePeInitException) {
                        try {
                            e.printStackTrace()
                        } catch (ie: Exception) {
                            ie.printStackTrace()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
                        try {
                            e.printStackTrace()
                        } catch (ie: Exception) {
                            ie.printStackTrace()
                        }
                    }
                } else if (requestModel.paymentType.equals("QR_PAY", ignoreCase = true)) {
                    try {
                        // Unlike the pay-page route, the order id is stored before the URL check,
                        // so it is kept even when the error dialog appears.
                        activity.pendingOrderId = resp.getOrderId()!!
                        if (resp.getPaymentUrls()?.paymentUrl.isNullOrEmpty()) {
                            Toast.makeText(activity, activity.getString(R.string.unknown_error_rtry), Toast.LENGTH_LONG).show()
                            DialogHelper.showDialog(activity,
                                    activity.getString(R.string.unknown_error_rtry),
                                    resp.getErrDesc().toString(),
                                    R.drawable.round_error_24, activity.getString(R.string.close), QrPayErrorCallback())
                        } else {
                            val intent = Intent(activity, PayViaQRCodeActivity::class.java)
                            // The payment URL goes in the "payload" extra, and the result returns
                            // under qrRequestCode.
                            intent.putExtra("payload", resp.getPaymentUrls()?.paymentUrl)
                            activity.startActivityForResult(intent, activity.qrRequestCode)
                            AppConfig.timerDelaySeconds = 180L
                            (activity.application as PoultryExpertApp).resetTimer()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
                        try {
                            e.printStackTrace()
                        } catch (ie: Exception) {
                            ie.printStackTrace()
                        }
                    }
                }
            }
            else{
                // The title is empty, and the message falls back to unknown_error when the
                // description is null or empty.
                DialogHelper.showDialog(activity, "",
                        if (resp.getErrDesc().isNullOrEmpty()) activity.getString(R.string.unknown_error) else resp.getErrDesc(),
                        R.drawable.round_error_24, activity.getString(R.string.close), PaymentGatewayCloseCallback(activity))
            }
        } else {
            when (response.raw().code) {
                401 -> {
                    // The login flag is set false under its encrypted key and committed
                    // synchronously before the dialog, so it is already cleared even if the user
                    // never confirms.
                    val editor: SharedPreferences.Editor = AppPrefs.prefs!!.edit()
                    editor.putBoolean(StringCipher().encrypt("LoggedIn")!!, false)
                    editor.commit()
                    DialogHelper.showDialog(act, act.getString(R.string.session_expired),
                            act.getString(R.string.sess_exp_msg), R.drawable.round_error_24,
                            act.getString(R.string.close), PaymentLoginRedirect(act))
                }
                else -> {
                    // Any other non-success code, for example 500, goes straight to onFailed with
                    // no dialog here.
                    listener.onFailed()
                }
            }
        }
    }

    /**
     * Transport or conversion failures dismiss the progress dialog the same way as onResponse and
     * then report through onFailed; the throwable is not inspected.
     */
    override fun onFailure(call: Call<GenerateOrderResponseModel>, t: Throwable) {
        // Use activity directly (already non-null)
        val act = activity
        
        // Dismiss progress dialog safely if still showing
        try {
            val progressDialog = CommonUtils.progressDialog
            if (progressDialog != null && progressDialog.isShowing && !act.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener.onFailed()
    }

    private class PaymentLoginRedirect(private val activity: PaymentGatewayActivity) : DialogHelper.DialogCallback {
        override fun onConfirm() {
            // Confirming the session-expired dialog logs out through CommonUtils using the gateway
            // activity.
            CommonUtils.logout(activity)
        }
    }
}
