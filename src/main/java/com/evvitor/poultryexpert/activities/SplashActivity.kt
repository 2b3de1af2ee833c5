/*
 * Runs the app's start-up screen. onCreate prepares preferences, the version label, the fade
 * animation and a topic subscription, then starts the animation, whose listener carries the flow
 * on. checkDeviceAndProceed reads device settings, asks for the notification permission on Android
 * 13 and later, and then calls checkAppVersion, which posts a version request and shows a closing
 * dialog if the check fails. setupLocaleAndRoute either wipes stored preferences for a first run,
 * or applies the saved language and re-authenticates logged-in users before navigateToNextScreen
 * picks Home or PreLogin. onResume and onRetry re-enter the device check.
 */
package com.evvitor.poultryexpert.activities

import com.google.firebase.database.DatabaseReference
import messenger.StringCipher
import app.config.AppConfig
import permissions.PermissionDialogBuilder
import app.api.callbacks.ApiClient
import app.api.callbacks.ApiClientFactory
import app.api.callbacks.VersionCheckCallback
import app.flow.SplashAnimationListener
import app.flow.SplashLoginCallback
import app.poultry.ui.LoginFragment
import app.poultry.ui.MainFragment
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import app.utils.NetworkChecker
import app.utils.NetworkChecker.NetworkCallback
import app.utils.SplashPermissionCallback
import databinding.ActivitySplashBinding
import notifications.TopicCompleteListener
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.Utils.AppSignatureHelper
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel
import com.evvitor.poultryexpert.models.requestModels.VersionControlRequestModel
import com.google.firebase.messaging.FirebaseMessaging
import app.api.services.NotificationApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import java.util.Locale

class SplashActivity : BaseActivity(), NetworkCallback {

    /**
     * View binding for the splash layout; onCreate assigns it before any other method reads it.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Fade animation loaded in onCreate; startSplashAnimation reads it, so it must be loaded
     * before that call.
     */
    lateinit var splashAnimation: Animation
    var pendingSplashStep = 0
    /**
     * When true, onResume reruns the device check, but only if AppConfig.isReady is also set; it
     * is a plain field so other classes can set it directly.
     */
    @JvmField
    var shouldCheckDevice = false
    @JvmField
    var databaseReference: DatabaseReference? = null

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
    }

    /**
     * Continues the splash flow once the notification permission is granted.
     */
    fun interface ProceedCallback {
        fun onProceed()
    }

    /**
     * Receives a failed version check; activity is the splash screen the result belongs to.
     */
    abstract class ResultListener(@JvmField val activity: SplashActivity) {
        abstract fun onFailed()
    }

    init {
        SplashActivity::class.simpleName
    }

    /**
     * Starts the fade on the splash image, then attaches SplashAnimationListener, which gets this
     * activity so it can continue the flow from the animation events.
     */
    override fun startSplashAnimation() {
        binding.splashImage.startAnimation(splashAnimation)
        splashAnimation.setAnimationListener(SplashAnimationListener(this))
    }

    /**
     * Proceeds only when NetworkChecker reports a connection; this activity is passed as the
     * NetworkCallback, so the no-internet path can return through onRetry.
     */
    fun checkAppVersion() {
        if(NetworkChecker.checkNetwork(this@SplashActivity, this@SplashActivity))
        {
            val versionControlRequestModel = VersionControlRequestModel()
            versionControlRequestModel.appId = "APP0001"
            versionControlRequestModel.appName = "PoultryExpert"
            
            // The app's signing signatures are sent as text in the extraa field, alongside the
            // fixed app id and name.
            val signatures = AppSignatureHelper(this).getAppSignatures()
            versionControlRequestModel.extraa = signatures.toString()

            binding.progressBar.visibility = View.VISIBLE
            
            // Define showUpdateAlert function to handle update dialog
            val showUpdateAlert = object : ResultListener(this) { override fun onFailed() {
                // Confirming this dialog finishes the activity, so start-up ends here and does not
                // go on to routing.
                DialogHelper.show(
                    this@SplashActivity,
                    "",
                    getString(R.string.validation_version_message),
                    R.drawable.ic_dialog_alert,
                    getString(R.string.ok),
                    object : DialogHelper.DialogCallback {
                        override fun onConfirm() {
                            finish()
                        }
                    }
                )
            } }
            
            // Makes sure the client factory is set up before create is called; the !! throws if
            // ensureInitialized returns null.
            ApiClientFactory.ensureInitialized()!!
            
            // The client's base address is the decrypted s2 string resource, and the
            // NotificationApi service built on it provides checkVersion.
            val apiService = ApiClientFactory.create(this, StringCipher().decrypt(this.getString(R.string.s2)))
                .create(NotificationApi::class.java)
            val call = apiService.checkVersion(versionControlRequestModel)
            // The call runs asynchronously; VersionCheckCallback gets this activity and
            // showUpdateAlert to use when the check fails.
            call.enqueue(VersionCheckCallback(this, showUpdateAlert))
        }
    }

    /**
     * Reads device settings, then either stops or goes on to the version check, passing through
     * the notification permission dialog on Android 13 and later.
     */
    fun checkDeviceAndProceed() {
        val um = getSystemService(Context.USER_SERVICE) as UserManager

        // Developer options count as on when the global setting is non-zero; if the setting is
        // absent, eng builds default to on and all other builds to off.
        val devOptionsEnabled = Settings.Global.getInt(
            contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            if (Build.TYPE == "eng") 1 else 0
        ) != 0

        val usbDebuggingRestricted = um.hasUserRestriction(UserManager.DISALLOW_DEBUGGING_FEATURES)
        // isAdminUser is queried only on Android 14 and later; older versions treat the user as
        // non-admin, so the early return below can only happen there.
        val isAdmin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            um.isAdminUser
        } else {
            false
        }

        // When an admin user has developer options on and debugging is not restricted, the flow
        // stops here, and no version check or routing follows from this call.
        if (isAdmin && !usbDebuggingRestricted && devOptionsEnabled) {
            return
        }

        // On Android 13 and later POST_NOTIFICATIONS is a runtime permission, so it is requested
        // first; SplashPermissionCallback is given grantedCallback, which runs checkAppVersion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val grantedCallback = object : ProceedCallback {
                override fun onProceed() {
                    checkAppVersion()
                }
            }
            val permissionDialog = PermissionDialogBuilder()
            permissionDialog.permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            permissionDialog.title = getString(R.string.title_notification_permission)
            permissionDialog.positiveButtonText = "OK"
            permissionDialog.message = getString(R.string.msg_permission_denied)
            permissionDialog.callback = SplashPermissionCallback(grantedCallback, this)
            permissionDialog.request()
        } else {
            // Below Android 13 posting notifications needs no runtime grant, so the version check
            // starts at once.
            checkAppVersion()
        }
    }
    /**
     * Picks the next screen from stored flags: logged in with OTP validated goes to Home, logged
     * in without OTP validation goes to PreLogin, and not logged in goes to PreLogin; each branch
     * finishes this activity so Back does not return to the splash.
     */
    fun navigateToNextScreen() {
        if (AppPrefs.getBoolean("LoggedIn")) {
                if (AppPrefs.getBoolean("OtpValidatedForFirstTimeUser")) {
                    val home = Intent(applicationContext, HomeActivity::class.java)
                    // A tapped chat notification (category 500) opens the chat tab.
                    if (intent.getIntExtra("Screen_category", 0) == 500) home.putExtra("flowIdentifier", LoginFragment.TAG)
                    startActivity(home)
                    finish()
                } else {
                    // Clearing LoggedIn makes later launches take the not-logged-in branch until
                    // login succeeds again.
                    AppPrefs.putBoolean("LoggedIn", false)
                    val i = Intent(applicationContext, PreLoginActivity::class.java)
                    i.putExtra("flowIdentifier", MainFragment.TAG)
                    startActivity(i)
                    finish()
                }
        } else {
            val i = Intent(applicationContext, PreLoginActivity::class.java)
            i.putExtra("flowIdentifier", MainFragment.TAG)
            startActivity(i)
            finish()
        }
    }

    /**
     * ILS serves as the first-run marker: without it, all stored preferences are wiped and
     * PreLogin opens with flowIdentifier x0.
     */
    fun setupLocaleAndRoute() {
        if (!AppPrefs.getBoolean("ILS")) {
            val editor: SharedPreferences.Editor = AppPrefs.prefs!!.edit()
            editor.clear()
            editor.apply()
            val i = Intent(applicationContext, PreLoginActivity::class.java)
            i.putExtra("flowIdentifier", "x0")
            startActivity(i)
            finish()
        } else {
            // ILS is already true in this branch, so SL is used when it is non-empty and en
            // otherwise; an empty SL gives en, which is then written back to SL.
            val localeSelected = if (AppPrefs.getBoolean(
                    "ILS"
                ) && !AppPrefs.getString("SL").isEmpty()
            ) {
                AppPrefs.getString("SL")
            } else {
                "en"
            }
            val resources: Resources = this.resources
            AppPrefs.putBoolean("ILS", true)
            // Applies the chosen language through CommonUtils, then stores it, so SL is never left
            // empty after this branch.
            CommonUtils.setAppLanguage(this, localeSelected, resources)
            AppPrefs.putString("SL", localeSelected)

            // Logged-in users are re-authenticated before routing, and SplashLoginCallback gets
            // the result; with no network, this method sends no request.
            if (AppPrefs.getBoolean("LoggedIn")) {

            if (NetworkChecker.checkNetwork(
                    this@SplashActivity,
                    this@SplashActivity
                )
            ) {
                    val baseRequestModel = CommonRequestModel()

                    baseRequestModel.appId = "APP0001"
                    baseRequestModel.appName = "PoultryExpert"
                    // A failed ANDROID_ID lookup is logged and leaves deviceId null instead of
                    // stopping the request.
                    baseRequestModel.deviceId = try {
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // A stored login response is required here, since !! throws if it is missing,
                    // while the other fields accept null; recordId fills both recordId and
                    // memberId.
                    baseRequestModel.mobile = AppPrefs.getLoginResponse()!!.mobile
                    baseRequestModel.token = AppPrefs.getLoginResponse()?.token
                    baseRequestModel.recordId = AppPrefs.getLoginResponse()?.recordId
                    baseRequestModel.memberId = AppPrefs.getLoginResponse()?.recordId

                    ApiClient.login(
                        this@SplashActivity,
                        baseRequestModel,
                        SplashLoginCallback(this)
                    )

                }
            } else {
                // Not logged in, so routing happens at once with no network call.
                navigateToNextScreen()
            }
        }
    }

    /**
     * Order matters here: the binding and the animation must exist before startSplashAnimation
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // AppPrefs needs its SharedPreferences before any later step reads flags; an instance that
        // is already set is kept.
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = getSharedPreferences(packageName, MODE_PRIVATE)
        }

        // If the package entry is not found, the error is only logged and the version label keeps
        // its layout text.
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            binding.versionText.text = "Version: $version"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        splashAnimation = AnimationUtils.loadAnimation(this, R.anim.fade)

        try {
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startSplashAnimation()

        // Subscribes to the ALL topic; TopicCompleteListener handles the result, and the splash
        // flow does not wait for it.
        FirebaseMessaging.getInstance()
            .subscribeToTopic("ALL".uppercase(Locale.ROOT))
            .addOnCompleteListener(TopicCompleteListener("ALL"))

        AppConfig.splashShown = false
    }

    /**
     * Retry from the no-internet dialog: runs the start-up checks again, which lead on to the
     * version check and routing.
     */
    override fun onRetry() {
        checkDeviceAndProceed()
    }

    /**
     * Re-enters the device check only when both flags are set; clearing isReady first stops later
     * resumes from starting it again.
     */
    override fun onResume() {
        super.onResume()
        if (shouldCheckDevice && AppConfig.isReady) {
            AppConfig.isReady = false
            checkDeviceAndProceed()
        }
    }
}
