/*
 * Receives the result of an OTP-generation request made through Retrofit and drives the OTP screen
 * reached through listener.fragment. Both callbacks first dismiss the shared
 * CommonUtils.progressDialog. A body with errFlag "N" and an otpId stores the id, starts the
 * countdown, begins SMS retrieval and focuses the OTP input, while an error flag or a missing id
 * shows a message dialog instead. A 401 clears the stored logged-in flag and offers logout through
 * OtpLogoutHandler, and any other HTTP failure or transport error goes to listener.onFailure().
 */
package app.api.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.poultry.ui.BackPressDialogAction
import app.poultry.ui.ExceptionLogListener
import app.poultry.ui.OtpFragment
import app.poultry.ui.SmsRetrieverRegistrar
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.models.responseModels.GenerateOTPResponseModel
import messenger.StringCipher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpCallback(private val activity: FragmentActivity, private val listener: OtpFragment.FailureHandler) : Callback<GenerateOTPResponseModel> {

    override fun onResponse(call: Call<GenerateOTPResponseModel>, response: Response<GenerateOTPResponseModel>) {

        // The dismissal is wrapped so that an exception while closing the shared dialog is only
        // printed and does not stop the handling below; the isFinishing check skips dismissal once
        // the activity is closing.
        try {
            if (CommonUtils.progressDialog?.isShowing == true && !activity.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        if (response.isSuccessful && response.body() != null) {
            val responseModel = response.body()!!
            // The compare is case-sensitive, so only an exact "N" counts as success; "n", "Y" or a
            // null flag all reach the error dialog in the else branch.
            if (!responseModel.errFlag.isNullOrEmpty() && responseModel.errFlag.equals("N", ignoreCase = false)) {
                if (!responseModel.otpId.isNullOrEmpty()) {
                    listener.fragment.otp = responseModel.otpId
                    listener.fragment.countDownTimer.start()
                    // Retrieval starts only after the id is stored and the timer runs; a
                    // successful start hands its result to SmsRetrieverRegistrar, and a failed
                    // start goes to ExceptionLogListener.
                    SmsRetriever.getClient(listener.fragment.requireActivity())
                        .startSmsRetriever()
                        .addOnSuccessListener { result -> SmsRetrieverRegistrar(listener.fragment).invoke(result) }
                        .addOnFailureListener ( ExceptionLogListener() )
                    // Focus is requested before showSoftInput so the keyboard attaches to
                    // otpInput, and setSelection(0) puts the cursor at the start of the field.
                    listener.fragment.binding.otpInput.requestFocus()
                    (listener.fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(listener.fragment.binding.otpInput, InputMethodManager.SHOW_IMPLICIT)
                    listener.fragment.binding.otpInput.setSelection(0)
                } else {
                    // A success flag with an empty otpId shows errDesc, or the otp_invalid text
                    // when errDesc is null; confirming runs BackPressDialogAction on the fragment.
                    DialogHelper.showMessageDialog(listener.fragment.requireActivity(), listener.fragment.getString(R.string.otp_error),  responseModel.errDesc ?: listener.fragment.getString(R.string.otp_invalid), R.drawable.wrong, listener.fragment.getString(R.string.ok), BackPressDialogAction(listener.fragment))
                }
            } else {
                DialogHelper.showMessageDialog(listener.fragment.requireActivity(), listener.fragment.getString(R.string.otp_error),  responseModel.errDesc ?: listener.fragment.getString(R.string.otp_invalid), R.drawable.wrong, listener.fragment.getString(R.string.ok), BackPressDialogAction(listener.fragment))
            }
        } else if (response.code() == 401) {
            // The preference key is the StringCipher encryption of "LoggedIn"; commit() writes
            // synchronously, so the flag is already false when the logout dialog appears.
            AppPrefs.prefs!!.edit().putBoolean(StringCipher().encrypt("LoggedIn")!!, false).commit()
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.logout), activity.getString(R.string.session_expire), R.drawable.wrong, activity.getString(R.string.ok), OtpLogoutHandler(activity))
        } else
            listener.onFailure()
    }

    override fun onFailure(call: Call<GenerateOTPResponseModel>, t: Throwable) {
        try {
            if (CommonUtils.progressDialog?.isShowing == true && !activity.isFinishing) {
                CommonUtils.progressDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        listener.onFailure()
    }
    /**
     * Confirm action for the session-expiry dialog, handing the stored activity to
     * CommonUtils.logout.
     */
    class OtpLogoutHandler(val activity: FragmentActivity) : DialogHelper.DialogCallback {
        override fun onConfirm() {
            CommonUtils.logout(activity)
        }
    }
}
