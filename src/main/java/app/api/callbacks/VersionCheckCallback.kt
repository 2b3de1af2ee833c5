/*
 * Handles the splash-time version-control reply and decides whether the app may continue. The
 * installed versionCode is compared with the server's version string read as a double. A newer
 * server version shows either a one-button forced update dialog or a two-button optional one built
 * here. When no update is needed, a maintenance flag shows a retry dialog; otherwise the
 * screenshot and consolation flags go into AppConfig and setupLocaleAndRoute runs. A 401 clears
 * the stored login flag and offers logout, and other failures go to the listener's onFailed.
 */
package app.api.callbacks

import android.app.Dialog
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.config.AppConfig
import app.flow.ForceUpdateListener
import app.flow.MaintenanceListener
import app.flow.UpdateDialogListener
import messenger.StringCipher
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import app.utils.DismissClickListener
import app.utils.StringUtils
import app.utils.UpdateButtonListener
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.SplashActivity
import com.evvitor.poultryexpert.models.responseModels.VersionControlResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VersionCheckCallback(private val activity: SplashActivity, private val listener: SplashActivity.ResultListener)
    : Callback<VersionControlResponseModel> {
    override fun onResponse(call: Call<VersionControlResponseModel>, response: Response<VersionControlResponseModel>) {
        // Use activity directly (already non-null)
        val act = activity
        if (response.raw().isSuccessful && response.body() != null) {
            val resp: VersionControlResponseModel = response.body()!!
            // The listener's activity handles the version result
            val activity = listener.activity
            try {
                // The installed versionCode is stored in pendingSplashStep and used as the current
                // version; if the lookup fails, the field keeps its prior value.
                activity.pendingSplashStep = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val appVersion = resp.getAppVersion()
            // Null, empty or unparseable versions become 0.0, so for example "abc" gives 0.0 and
            // any installed versionCode of 0 or more skips the update branch.
            val latestVersion: Double = if (appVersion.isNullOrEmpty()) 0.0 else try {
                appVersion.toDouble()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0.0
            }

            // Int against Double: versionCode 12 with "13" gives 12 < 13.0, so the update shows;
            // with "12" they are equal and the flow moves on to the maintenance check.
            if (activity.pendingSplashStep < latestVersion) {
                // The forced dialog has a single update button handled by ForceUpdateListener, and
                // this path never calls setupLocaleAndRoute.
                if (StringUtils.isEqual(resp.getForceUpdate(), "Y")) {
                    val titleMessage = activity.getString(R.string.new_version_available)
                    val updateButton = activity.getString(R.string.update_new)
                    val listener: DialogHelper.DialogCallback = ForceUpdateListener(activity)
                    DialogHelper.showDialog(activity, titleMessage, "", R.drawable.round_error_24, updateButton, listener)
                } else {
                    val title = activity.getString(R.string.new_version_available)
                    val confirm = activity.getString(R.string.update_new)
                    val cancel = activity.getString(R.string.not_now)
                    val listener: DialogHelper.DialogCallback = UpdateDialogListener(activity, resp)
                    // The optional dialog is built by hand with two buttons, both wired to
                    // UpdateDialogListener and this dialog.
                    val dialog = Dialog(activity)
                    dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.v2_confirmation_dialog)
                    // The dialog is not cancelable, so back press and outside touches cannot close
                    // it; only the two buttons can.
                    dialog.setCancelable(false)

                    val image = dialog.findViewById<View>(R.id.imgIcon) as ImageView
                    val titleTxt = dialog.findViewById<View>(R.id.txtTitle) as TextView
                    val message = dialog.findViewById<View>(R.id.txtMessage) as TextView
                    val btnConfirm = dialog.findViewById<View>(R.id.btnYes) as Button
                    val btnNo = dialog.findViewById<View>(R.id.btnNo) as Button

                    // The title here is always new_version_available, so the text turns red only
                    // if that string equals the attention string, ignoring case.
                    if (title.equals(activity.getString(R.string.attention), ignoreCase = true)) {
                        titleTxt.setTextColor(Color.RED)
                    }

                    StringUtils.setText(titleTxt, title)
                    StringUtils.setText(message, "")
                    StringUtils.setButtonText(btnConfirm, confirm)
                    StringUtils.setButtonText(btnNo, cancel)
                    try {
                        image.setImageResource(R.drawable.round_error_24)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    btnConfirm.setOnClickListener(UpdateButtonListener(listener, dialog))
                    btnNo.setOnClickListener(DismissClickListener(listener, dialog))

                    val displayMetrics = activity.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    val screenHeight = displayMetrics.heightPixels
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // The dialog is shown only if the activity is not finishing and the dialog is
                    // not already visible.
                    if (!activity.isFinishing && !dialog.isShowing) {
                        dialog.show()
                    }
                }
            } else {
                // Maintenance is checked only when no update is needed, and "y" also counts
                // because the match ignores case.
                if (!resp.getMaintainanceBreak().isNullOrEmpty() && "Y".equals(resp.getMaintainanceBreak(), ignoreCase = true)) {
                    DialogHelper.showDialog(activity, activity.getString(R.string.under_maintenance),
                            activity.getString(R.string.maintenance_message), R.drawable.round_error_24,
                            activity.getString(R.string.retry), MaintenanceListener(activity))
                } else {
                    // Unlike maintenance, these flags need an exact uppercase "Y"; "y" leaves them
                    // false.
                    AppConfig.blockScreenshot = !resp.getBlockScreenshot().isNullOrEmpty() && resp.getBlockScreenshot().equals("Y", ignoreCase = false)
                    AppConfig.consolation = !resp.isConsolation.isNullOrEmpty() && resp.isConsolation.equals("Y", ignoreCase = false)
                    // Routing continues only on this path; the update, maintenance and error paths
                    // never reach it.
                    activity.setupLocaleAndRoute()
                }
            }
        } else {
            when (response.raw().code) {
                401 -> {
                    // The login flag is set false under its encrypted key and committed
                    // synchronously before the session-expired dialog appears.
                    val editor: SharedPreferences.Editor = AppPrefs.prefs!!.edit()
                    editor.putBoolean(StringCipher().encrypt("LoggedIn")!!, false)
                    editor.commit()

                    DialogHelper.showDialog(act, act.getString(R.string.session_expired),
                            act.getString(R.string.sess_exp_msg), R.drawable.round_error_24, act.getString(R.string.close),
                            SplashLoginRedirect(act))
                }
                else -> listener.onFailed()
            }
        }
    }

    override fun onFailure(call: Call<VersionControlResponseModel>, t: Throwable) {
        // Transport failures report straight to onFailed without inspecting the throwable.
        listener.onFailed()
    }

    private class SplashLoginRedirect(private val activity: SplashActivity) : DialogHelper.DialogCallback {
        override fun onConfirm() {
            // Confirming the session-expired dialog logs out through CommonUtils using the splash
            // activity.
            CommonUtils.logout(activity)
        }
    }
}
