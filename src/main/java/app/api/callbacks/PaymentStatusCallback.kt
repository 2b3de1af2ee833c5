/*
 * Handles the response to an auto-pay order request and, on success, launches the payment
 * redirect. After the shared progress dialog is dismissed, a body with errFlag "N" is checked in
 * steps: a checksum, then an authRequestId, then a redirectUrl must each be present, and the first
 * one missing leads to a toast or a dialog. When all three are present, the authRequestId is
 * stored, the URL is opened with ACTION_VIEW for a result, and the app timer is reset with a
 * 180-second delay. A 401 clears the logged-in flag and offers logout, while other HTTP and
 * transport failures go to paymentHolder.onFailure().
 */
package app.api.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.flow.EmptyDialogCallback
import app.flow.PaymentCancelDialog
import app.flow.PaymentFinishCallback
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import com.phonepe.intent.sdk.api.PhonePeInitException
import com.evvitor.poultryexpert.PoultryExpertApp
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity
import com.evvitor.poultryexpert.models.requestModels.GenerateAutoPayOrderResponseModel
import app.config.AppConfig
import messenger.StringCipher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentStatusCallback(private val activity: PaymentGatewayActivity, private val paymentHolder: PaymentCancelDialog) : Callback<GenerateAutoPayOrderResponseModel> {
    override fun onResponse(call: Call<GenerateAutoPayOrderResponseModel>, response: Response<GenerateAutoPayOrderResponseModel>) {
        try {
            // Same guarded dismissal as in onFailure: an exception here is printed and the
            // response is still processed.
            if (CommonUtils.progressDialog?.isShowing == true && !activity.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (response.isSuccessful && response.body() != null) {
            val responseModel = response.body()!!
            // Everything on the success path acts on the activity held by paymentHolder, while the
            // dismissal and the 401 dialog use the constructor's activity; the code keeps these as
            // two separate references.
            val paymentActivity = paymentHolder.activity
            // Only an exact, case-sensitive "N" takes the payment path; any other flag reaches the
            // dialog in the else branch.
            if (!responseModel.errFlag.isNullOrEmpty() && responseModel.errFlag.equals("N", ignoreCase = false)) {
                try {
                    if (!responseModel.checksum.isNullOrEmpty()) {
                        // paymentMessage is cleared as soon as a checksum is present, before the
                        // id and URL checks, so it is empty even when those later checks cancel
                        // the flow.
                        paymentActivity.paymentMessage = ""
                        try {
                            if (!responseModel.authRequestId.isNullOrEmpty()) {
                                if (!responseModel.redirectUrl.isNullOrEmpty()) {
                                    paymentActivity.authRequestId = responseModel.authRequestId
                                    val inAppCall = Intent()
                                    inAppCall.action = Intent.ACTION_VIEW
                                    inAppCall.data = Uri.parse(responseModel.redirectUrl!!)
                                    // The result of the launched view comes back to
                                    // paymentActivity tagged with its requestCode, which is how
                                    // that activity can tell this launch apart.
                                    paymentActivity.startActivityForResult(inAppCall, paymentActivity.requestCode)
                                    // The value is set before resetTimer() so that the
                                    // scheduled timeout uses 180.
                                    AppConfig.timerDelaySeconds = 180L
                                    (paymentActivity.application as PoultryExpertApp).resetTimer()
                                }
                                else {
                                    // A present authRequestId without a redirectUrl and a missing
                                    // authRequestId show different messages, but both set
                                    // RESULT_CANCELED on hostActivity and finish it; hostActivity
                                    // must be non-null here.
                                    Toast.makeText(paymentActivity, paymentActivity.getString(R.string.phone_pay_failure_subscription), Toast.LENGTH_LONG).show()
                                    paymentActivity.hostActivity!!.setResult(Activity.RESULT_CANCELED)
                                    paymentActivity.hostActivity!!.finish()
                                }
                            } else {
                                Toast.makeText(paymentActivity, paymentActivity.getString(R.string.phone_pay_failure), Toast.LENGTH_LONG).show()
                                paymentActivity.hostActivity!!.setResult(Activity.RESULT_CANCELED)
                                paymentActivity.hostActivity!!.finish()
                            }
                        } catch (ex: PhonePeInitException) {
                            ex.printStackTrace()
                        }
                    } else {
                        Toast.makeText(paymentActivity, paymentActivity.getString(R.string.error), Toast.LENGTH_LONG).show()
                        // A success flag without a checksum shows both a toast and a dialog
                        // carrying errDesc, with EmptyDialogCallback as the confirm action.
                        DialogHelper.showMessageDialog(paymentActivity, paymentActivity.getString(R.string.error), responseModel.errDesc.toString(), R.drawable.wrong, paymentActivity.getString(R.string.ok), EmptyDialogCallback())
                    }
                } catch (ex: Exception) {
                    // Any other exception on the success path, including a null hostActivity from
                    // the !! calls above, ends here as a toast with the exception message and does
                    // not reach paymentHolder.onFailure().
                    Toast.makeText(paymentActivity, "Error in payment: " + ex.message, Toast.LENGTH_LONG).show()
                    ex.printStackTrace()
                }
            } else {
                // A flag other than "N" shows errDesc, or the error_api text when errDesc is null
                // or empty, and confirming goes to PaymentFinishCallback on paymentActivity.
                DialogHelper.showMessageDialog(paymentActivity, "", if (responseModel.errDesc.isNullOrEmpty()) paymentActivity.getString(R.string.error_api) else responseModel.errDesc, R.drawable.wrong, paymentActivity.getString(R.string.ok), PaymentFinishCallback(paymentActivity))
            }
        } else if (response.code() == 401) {
            // The key is the StringCipher encryption of "LoggedIn"; commit() stores false
            // synchronously before the logout dialog is shown.
            AppPrefs.prefs!!.edit().putBoolean(StringCipher().encrypt("LoggedIn")!!, false).commit()
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.logout), activity.getString(R.string.session_expire), R.drawable.wrong, activity.getString(R.string.ok), PaymentLogoutHandler(activity))
        } else {
            paymentHolder.onFailure()
        }
    }

    override fun onFailure(call: Call<GenerateAutoPayOrderResponseModel>, t: Throwable) {
        try {
            if (CommonUtils.progressDialog?.isShowing == true && !activity.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Transport errors end in the same paymentHolder.onFailure() as non-401 HTTP errors.
        paymentHolder.onFailure()
    }
    /**
     * Confirm action for the 401 dialog, passing the payment activity to CommonUtils.logout.
     */
    class PaymentLogoutHandler(val activity: PaymentGatewayActivity) : DialogHelper.DialogCallback {
        override fun onConfirm() {
            CommonUtils.logout(activity)
        }
    }

}
