/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A data payload is copied into a
 * map and passed to handleNotificationData, which parses a numeric Screen_Category and checks the
 * stored login response. From those it logs out, stays silent, or calls
 * openSplashWithNotification, which builds a SplashActivity intent and hands it to
 * NotificationUtils through showNotification. The screenCategory field carries the parsed category
 * from handleNotificationData into openSplashWithNotification, so it must be set before that call.
 * A refreshed token is saved under an encrypted key, written to the user's database node and
 * announced with a local broadcast; some broadcast pushes are also stored as chat messages under
 * "messages".
 */
package com.evvitor.poultryexpert.Utils.FirebaseUtils

import messenger.StringCipher
import androidx.core.text.HtmlCompat
import app.utils.AppPrefs
import app.utils.DateUtils
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evvitor.poultryexpert.activities.SplashActivity
import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel
import java.util.Date
import java.util.Locale

class MyFirebaseMessagingService : FirebaseMessagingService() {
  
   private lateinit var firebaseDatabase: FirebaseDatabase
   /**
    * Action of the local broadcast sent at the end of onNewToken; receivers must register for
    * exactly this string to get the new token in the "token" extra.
    */
   val REGISTRATION_COMPLETE = "registrationComplete"
   private lateinit var notificationUtils: NotificationUtils
    /**
     * Set only by onNewToken from the plain "LoggedInMobileNo" preference;
     * openSplashWithNotification declares a local with the same name that shadows this field.
     */
    private var loggedInMobileNo = ""
    /**
     * Parsed from the payload's Screen_Category by handleNotificationData, and 0 when that value
     * is missing or not an integer; openSplashWithNotification reads it for the intent extra and
     * for its addressing rule.
     */
    private var screenCategory = 0
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            remoteMessage.notification!!.title
            NotificationUtils(applicationContext)
            // Foreground check of the app process; its result is not used
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        activeProcess == applicationContext.packageName
                    }
                }
            }
        }
        // Only the data payload leads to a shown notification; it is copied into a HashMap so
        // handleNotificationData gets its own map, and any exception escaping it is dropped here.
        if (remoteMessage.data.isNotEmpty()) {
            if (!remoteMessage.data.isEmpty()) {
                try {
                    val map = HashMap<String, String>()
                    map.putAll(remoteMessage.data)
                    //Handle notification data and Display notification
                    handleNotificationData(map)
                } catch (e: Exception) {
                    // Errors while handling the payload are ignored
                }
            }
        }
    }


    /**
     * Runs in this order: save the token locally, re-subscribe to the "All" topic, write the token
     * to the database only when a mobile number is stored, then broadcast it to in-process
     * listeners.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        AppPrefs.init(applicationContext)
        val editor = AppPrefs.prefs!!.edit()
        // Both the key and the value go through StringCipher, so any reader must encrypt "FBToken"
        // the same way to find the entry; a null from encrypt throws here and ends the method
        // before the database write and broadcast.
        val key = StringCipher().encrypt("FBToken")!!
        val value = StringCipher().encrypt(refreshedToken)!!
        editor.putString(key, value)
        editor.apply()
        try {
            // These calls return asynchronous tasks, so the catch only sees exceptions thrown
            // while starting them, not a failed subscription.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("All")
            FirebaseMessaging.getInstance().subscribeToTopic("All")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPrefs.init(applicationContext)
        // Upper-cased and trimmed so the database node name matches the form used elsewhere; an
        // empty stored number skips the database write below.
        loggedInMobileNo =
            AppPrefs.getString("LoggedInMobileNo").uppercase(Locale.ROOT).trim()
        if (loggedInMobileNo.isNotEmpty()) {

            // Store the token on the user's node
            val userRef = FirebaseDatabase.getInstance().reference
                .child("node_all_Users")
                .child(loggedInMobileNo.uppercase(Locale.ROOT).trim())
            // updateChildren changes only notificationToken and leaves the other fields of the
            // user's node as they are.
            val map = HashMap<String, Any>()
            map["notificationToken"] = refreshedToken
            userRef.updateChildren(map)
        }
        // Notify listeners that registration has completed
        val registrationComplete = Intent(REGISTRATION_COMPLETE)
        registrationComplete.putExtra("token", refreshedToken)
        // Sent whether or not a user is logged in, so listeners always receive the new token.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
    }



    /**
     * Reached only for screen category 10; it wipes every preference, including the encrypted
     * token entry and login state, then restarts at SplashActivity in a fresh task, which a
     * service context needs FLAG_ACTIVITY_NEW_TASK to start.
     */
    private fun logout() {
        try {
            AppPrefs.init(applicationContext)
            val editor = AppPrefs.prefs!!.edit()
            editor.clear()
            editor.apply()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the tap intent and decides whether to show it: no userID means show; category 500
     * means show; otherwise show only when userID matches the decrypted logged-in number ignoring
     * case.
     */
    private fun openSplashWithNotification(
        title: String?, message: String?,
        onGoing: String?, autoCancel: String?, bigText: String?,
        image: String?, timeStamp: String,
        notifyID: String?,userID: String?
    ) {
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("IsFromNotification", true)
        // SplashActivity uses this category to pick the screen to open, and for chat (500) also
        // needs the other party's id in ChattingWithUserID.
        intent.putExtra("Screen_category", screenCategory) //To Navigate Exact Screen
        if (screenCategory == 500){
            intent.putExtra("ChattingWithUserID",userID)
        }
        // Read through the encrypted key and decrypted, unlike AppPrefs.getString used elsewhere;
        // if that fails the value stays empty, so notifications addressed to a user are dropped.
        var loggedInMobileNo = ""
        try {
            val prefs = AppPrefs.prefs!!
            val key = StringCipher().encrypt("LoggedInMobileNo")!!
            loggedInMobileNo = StringCipher().decrypt(prefs.getString(key, "")).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(!TextUtils.isEmpty(userID)){
            when (screenCategory) {
                500 -> showNotification(
                    applicationContext,
                    title,
                    message,
                    timeStamp,
                    intent,
                    image,
                    notifyID,
                    onGoing,
                    autoCancel,
                    bigText
                )
                else -> {
                    // Only show the notification to the user it is addressed to
                    if(!TextUtils.isEmpty(userID) && userID!!.isNotEmpty() && loggedInMobileNo.isNotEmpty() && userID.equals(loggedInMobileNo,ignoreCase = true)) {
                        // Example: userID "ab12" with stored number "AB12" is shown; the same
                        // userID with an empty or different stored number is silently dropped.
                        showNotification(applicationContext, title, message, timeStamp, intent, image, notifyID, onGoing, autoCancel, bigText)
                    }
                }
            }
        } else {
            showNotification(applicationContext, title, message, timeStamp, intent, image, notifyID, onGoing, autoCancel, bigText)
        }
    }

    /**
     * Reads the payload by exact key names and maps the category to an action: 500 chat, 10
     * logout, 999 audience-filtered broadcast, and anything else a per-user message whose text may
     * be swapped for a teaser.
     */
    private fun handleNotificationData(map: HashMap<String, String>) {
        try {
            val title = map["title"]
            var message = map["message"]
            val onGoing = map["onGoing"]
            val autoCancel = map["autoCancel"]
            var bigText = map["bigText"]
            val image = map["image"]
            // The time shown is the moment of receipt, not a value sent in the payload.
            val timeStamp = System.currentTimeMillis().toString()
            val notifyID = map["notifyID"]
            val productCategory = map["product_Category"]
            val orderID = map["Order_ID"]
            val userID = map["userid"]
            val app_id = map["App_ID"]
            val isBroadcastMsg = map["isBroadcastMsg"]
            if (message != null && message.isNotEmpty()) {
                // HTML is reduced to plain text, so a message of "<b>Hi</b>" is shown as "Hi".
                val html: Spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                message = html.toString()
            }
            if (bigText != null && bigText.isNotEmpty()) {
                val html: Spanned = HtmlCompat.fromHtml(bigText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                bigText = html.toString()
            }
            val screen_category = map["Screen_Category"]
            // A missing value gives 0; a non-numeric one such as "abc" throws
            // NumberFormatException, is logged and also gives 0, which routes the payload to the
            // per-user branch.
            screenCategory = if (!screen_category.isNullOrEmpty() && screen_category.isNotEmpty()) {
                try {
                    screen_category.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            AppPrefs.init(applicationContext)
            if (screenCategory == 500){
                //ChattingWithPerson
                var currentlyChattingWith = AppPrefs.getString("CurrentlyChattingWithUser")
                // A chat push from the user whose conversation is currently open is not shown; a
                // push from anyone else, or with no userID, goes on to openSplashWithNotification.
                if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(currentlyChattingWith) && userID!!.equals(currentlyChattingWith,ignoreCase = true)){
                    //Do Nothing
                } else {
                    openSplashWithNotification(title, message, onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID)
                }
            } else {
                if (screenCategory == 10) {
                    logout()
                } else {
                    if (screenCategory == 999) {
                        // Kotlin's nullable equals returns false for a null productCategory, so a
                        // payload without product_Category falls through to the subscription
                        // checks.
                        if (productCategory.equals("All", ignoreCase = true)) { // this is to send notification to all users
                            openSplashWithNotification(
                                title,
                                message, onGoing, autoCancel,
                                bigText, image, timeStamp, notifyID,userID
                            )
                        } else if (productCategory.equals("RU", ignoreCase = true) && AppPrefs.getLoginResponse() != null) { // this is to send notification to all registered users
                            openSplashWithNotification(
                                title, message,
                                onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID
                            )
                        } else if (AppPrefs.getLoginResponse() != null) {// this is to send notification to all registered users and with conditions for subscription status
                            // A parse failure is swallowed and leaves expDate null, which is
                            // handled the same as an expired subscription and leads to the "NSU"
                            // branch.
                            var expDate: Date? = null
                            try {
                                expDate =
                                    AppPrefs.getLoginResponse()?.subscriptionExpiry?.let { DateUtils.parseDate(it) }
                            } catch (ignored: Exception) {
                            }

                            //Check if expiry is in Future
                            val currentDate = Date()
                            // With an active subscription the payload's category must match the
                            // plan: "TRL" needs TRAIL, "BAS" needs BASIC, "VIP" or "DEV" need
                            // BASIC+VIP, and "SU" reaches any active plan. Example: "TRL" to a
                            // BASIC user passes no test and nothing is shown.
                            if (expDate != null && expDate.after(currentDate)) { // Check if subscription is Active or In Active
                                if (productCategory.equals(
                                        "TRL",
                                        ignoreCase = true
                                    ) && AppPrefs.getLoginResponse()?.subscriptionName.equals(
                                        "TRAIL",
                                        ignoreCase = true
                                    )
                                ) {
                                    // for Trail User
                                    openSplashWithNotification(
                                        title, message,
                                        onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID
                                    )
                                } else {
                                    if (productCategory.equals(
                                            "BAS",
                                            ignoreCase = true
                                        ) && AppPrefs.getLoginResponse()?.subscriptionName.equals(
                                            "BASIC",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // for Basic User
                                        openSplashWithNotification(
                                            title, message,
                                            onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID
                                        )
                                    } else {
                                        // for Basic Plus VIP User
                                        if (productCategory.equals(
                                                "VIP",
                                                ignoreCase = true
                                            ) || productCategory.equals("DEV", ignoreCase = true)
                                        ) {
                                            // A "VIP" or "DEV" push to a user on any other active
                                            // plan is not shown, and never reaches the "SU" check.
                                            if (AppPrefs.getLoginResponse()?.subscriptionName.equals(
                                                    "BASIC+VIP",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                openSplashWithNotification(
                                                    title, message, onGoing, autoCancel, bigText,
                                                    image, timeStamp, notifyID,userID
                                                )
                                                // Broadcast messages are also stored in the chat
                                                if (isBroadcastMsg
                                                        .equals("true", ignoreCase = true)
                                                ) {
                                                    // An image push is saved with type "image" and its
                                                    // URL; otherwise with type "text" and an empty URL.
                                                    if (!image.isNullOrEmpty()){
                                                        saveBroadcastMessage(message.toString(),
                                                            "image",image)
                                                    } else {
                                                        saveBroadcastMessage(message.toString(),
                                                            "text","")
                                                    }
                                                }
                                            }
                                        } else {// for Subscribed User
                                            if (productCategory.equals(
                                                    "SU",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                openSplashWithNotification(
                                                    title, message,
                                                    onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // for Non-Subscribed User
                                if (productCategory.equals(
                                        "NSU",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Reached only when the expiry is missing, unparseable or not
                                    // after the current time.
                                    openSplashWithNotification(
                                        title, message,
                                        onGoing, autoCancel, bigText, image, timeStamp, notifyID,userID
                                    )
                                }
                            }
                        }
                    } else {// this is to send notification to specific user
                        // Starts from the real text and swaps in a teaser unless the user may read
                        // it: logged out or with no free-for-all flag gives "Check now ✅"; a flag
                        // other than "Y" with a missing or past expiry gives "Subscribe Now ✅".
                        var message_lock = message
                        var bigText_lock = bigText
                        if (!AppPrefs.getBoolean("LoggedIn") || AppPrefs.getLoginResponse() == null) {
                            message_lock = "Check now ✅"
                            bigText_lock = "Check now ✅"
                        } else {
                            if (AppPrefs.getLoginResponse()?.isFreeForAll == null || AppPrefs.getLoginResponse()?.isFreeForAll!!
                                    .isEmpty()
                            ) {
                                message_lock = "Check now ✅"
                                bigText_lock = "Check now ✅"
                            }
                        }

                        // This test reads the login response on its own, so a null or empty
                        // isFreeForAll always ends as "Check now ✅" even for a logged-in user.
                        if (AppPrefs.getLoginResponse()?.isFreeForAll == null || AppPrefs.getLoginResponse()?.isFreeForAll!!
                                .isEmpty()
                        ) {
                            message_lock = "Check now ✅"
                            bigText_lock = "Check now ✅"
                        } else if (AppPrefs.getLoginResponse()?.isFreeForAll
                                ?.equals("Y", ignoreCase = true) == false
                        ) {
                            val expiryDate = AppPrefs.getLoginResponse()?.subscriptionExpiry
                            if (expiryDate != null && expiryDate.isNotEmpty()) {
                                var expDate: Date? = null
                                // A non-empty expiry that parses to null is treated as expired; a
                                // future expiry keeps the original message and bigText.
                                expDate = DateUtils.parseDate(AppPrefs.getLoginResponse()?.subscriptionExpiry!!)
                                val currentDate = Date()
                                if (expDate == null || expDate.before(currentDate)) { // Check if subscription is Active or In Active
                                    message_lock = "Subscribe Now ✅"
                                    bigText_lock = "Subscribe Now ✅"
                                }
                            } else {
                                message_lock = "Subscribe Now ✅"
                                bigText_lock = "Subscribe Now ✅"
                            }
                        }
                        // Called in every per-user case, and openSplashWithNotification still
                        // drops it when userID names a different user.
                        openSplashWithNotification(
                            title, message_lock,
                            onGoing, autoCancel, bigText_lock, image, timeStamp, notifyID,userID
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while handling the payload are ignored
        }
    }

    /**
     * title, notifyID, onGoing, autoCancel and bigText are asserted non-null, so a payload lacking
     * any of them throws here and the exception is swallowed by handleNotificationData without
     * showing anything.
     */
    private fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent,
        image: String?,
        notifyID: String?,
        onGoing: String?,
        autoCancel: String?,
        bigText: String?
    ) {
        // A new NotificationUtils is built for each call and kept in the field; nothing else in
        // this class reads it.
        notificationUtils = NotificationUtils(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils.exeNotification(
            title!!,
            message,
            timeStamp,
            intent,
            image,
            notifyID!!,
            onGoing!!,
            autoCancel!!,
            bigText!!
        )
    }
  
    /**
     * Writes the push as an unread broadcast message from the fixed sender uid to the logged-in
     * user, under a conversation key shared by both participants.
     */
    fun saveBroadcastMessage(data : String, type : String, imageUrl : String){
        var Receivinguid = ""
        val message = MessageModel()
        message.senderUid = "9999999999"
        try {
            val prefs = AppPrefs.prefs!!
            val key = StringCipher().encrypt("LoggedInMobileNo")!!
            val stringEnc = prefs.getString(key, "")
            // The receiver uid comes from the encrypted preference entry; if decryption fails it
            // stays empty and the message is saved with an empty receiverUid.
            Receivinguid = StringCipher().decrypt(stringEnc).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        message.receiverUid = Receivinguid.uppercase(Locale.ROOT).trim()
        message.type = type
        message.imageURL = imageUrl
        message.data = data
        message.seen = false
        message.messagetype = "broadcast"

        try {
            // Pattern gives day-month-year with 12-hour time and an AM/PM marker; a formatting
            // failure is logged and leaves messageDate unset.
            message.messageDate = DateUtils.formatDate("dd-MM-yyyy hh:mm a", Date().time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        message.message_deleted = false
        firebaseDatabase = FirebaseDatabase.getInstance()
        var key = ""
        // The conversation key joins the two uids with "-" in lexical order so both sides build
        // the same key; "9999999999" sorts before "ABC" because '9' precedes 'A', giving
        // "9999999999-ABC". An empty stored number or one equal to the sender uid leaves key
        // empty.
        if (AppPrefs.getString("LoggedInMobileNo").isNotEmpty()){
            val receiverUid = AppPrefs.getString("LoggedInMobileNo").uppercase(Locale.ROOT).trim()
            when {
                message.senderUid.compareTo(receiverUid) == 0 -> {

                }
                message.senderUid.compareTo(receiverUid) < 0 -> {
                    key = message.senderUid + "-" + receiverUid
                }
                else -> {
                    key = receiverUid + "-" + message.senderUid
                }
            }
        }
        val messageRef = firebaseDatabase.reference.child("messages").child(key)
        // push() makes a unique, time-ordered child key on the client, so each broadcast is added
        // as a new message instead of replacing an earlier one.
        val messageId = messageRef.push().key
        val messageRef2 = firebaseDatabase.reference.child("messages").child(key)
        messageRef2.child(messageId!!).setValue(message)


    }
}
