/*
 * Checks the active network and, when there is none, shows a non-cancelable no-internet dialog
 * with a retry button on the given activity. The dialog lives in the shared noInternetDialog
 * field, and an observer on the activity's lifecycle clears it on destroy. The check returns true
 * when connected and false otherwise, and the aliases below only forward to it.
 */
package app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evvitor.poultryexpert.R

object NetworkChecker {
    /**
     * Holds the dialog from the most recent failed check; each failed check closes the one before
     * and stores a new one. It is closed and let go when its activity is destroyed.
     */
    @JvmField
    var noInternetDialog: Dialog? = null

    /**
     * Connected means activeNetworkInfo is present and reports isConnected; a network that exists
     * but is not connected counts as offline. The connected path returns true without touching any
     * dialog already shown.
     */
    @JvmStatic
    fun checkConnectivity(context: Activity, listener: NetworkCallback): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = (activeNetwork != null && activeNetwork.isConnected)

        if (!isConnected) {
            // Closing the previous dialog first keeps only one dialog from this object on screen.
            noInternetDialog?.dismiss()
            noInternetDialog = Dialog(context)
            noInternetDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            noInternetDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            noInternetDialog!!.setContentView(R.layout.dialog_message)
            noInternetDialog!!.setCancelable(false)

            val icon = noInternetDialog!!.findViewById<ImageView>(R.id.img_alert)
            val heading = noInternetDialog!!.findViewById<TextView>(R.id.txt_heading)
            val message = noInternetDialog!!.findViewById<TextView>(R.id.txt_message)
            val saveTheWorld = noInternetDialog!!.findViewById<TextView>(R.id.txt_saveWorld)
            val why = noInternetDialog!!.findViewById<TextView>(R.id.txt_why)
            val btnContinue = noInternetDialog!!.findViewById<Button>(R.id.btn_continue)

            StringUtils.setTextSafe(heading, context.getString(R.string.no_internet))
            StringUtils.setTextSafe(message, context.getString(R.string.please_check_internet))
            StringUtils.setButtonText(btnContinue, context.getString(R.string.retry))

            try {
                icon.setImageResource(R.drawable.ic_no_internet)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The message-dialog layout is reused, so its two extra text views are hidden here.
            saveTheWorld.visibility = View.GONE
            why.visibility = View.GONE

            // Retry hands the caller's NetworkCallback to DialogClickListener with code 0.
            btnContinue.setOnClickListener(DialogClickListener(listener, 0))
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Compared by identity, so a newer dialog stored for another activity is left
                    // alone.
                    if (noInternetDialog?.ownerActivity === context) {
                        noInternetDialog!!.dismiss()
                        noInternetDialog = null
                    }
                }
            })

            // Width is 98% of the screen and height wraps the content, as in the message dialogs.
            val width = (context.resources.displayMetrics.widthPixels * 0.98).toInt()
            val height = context.resources.displayMetrics.heightPixels
            noInternetDialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            if (!context.isFinishing) {
                if (!noInternetDialog!!.isShowing) {
                    noInternetDialog!!.show()
                }
            }
            return false
        }

        return true
    }

    // Other names of checkConnectivity, as the callers use them.
    @JvmStatic
    fun check(context: Activity, listener: NetworkCallback): Boolean = checkConnectivity(context, listener)

    @JvmStatic
    fun checkNetwork(context: Activity, listener: NetworkCallback): Boolean = checkConnectivity(context, listener)

    @JvmStatic
    fun isNetworkAvailable(context: Activity, listener: NetworkCallback): Boolean = checkConnectivity(context, listener)

    /**
     * The instance passed to checkConnectivity is handed to the retry button's listener.
     */
    interface NetworkCallback {
        fun onRetry()
    }
}
