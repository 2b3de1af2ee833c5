package chat

import android.animation.ValueAnimator
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CropResultCallback
import app.chat.ActionClickListener
import app.chat.ChatListener
import app.chat.MessageTypingWatcher
import app.chat.UserLoadTask
import com.canhub.cropper.CropImageContract
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.evvitor.poultryexpert.Utils.FirebaseUtils.NotificationUtils
import com.evvitor.poultryexpert.activities.HomeActivity
import com.evvitor.poultryexpert.models.requestModels.MessagePayLoad
import com.evvitor.poultryexpert.models.requestModels.NotificationDefaultPayload
import com.evvitor.poultryexpert.models.requestModels.Payload
import com.evvitor.poultryexpert.models.requestModels.SendNotificationRequestModel
import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel
import com.evvitor.poultryexpertadmin.ChatModule.models.UserChatsModel
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel
import app.chat.databinding.ChatBinding
import listeners.ChatEventListener
import app.api.callbacks.SendNotificationLambda
import chat.adapter.MessageAdapter
import messenger.StringCipher
import tasks.NotificationTask
import app.utils.AppPrefs
import app.utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ChatFragment : Fragment() {
    @JvmField var binding: ChatBinding? = null
    @JvmField var database: FirebaseDatabase? = null
    @JvmField var user: UserModel? = null
    @JvmField var messages: ArrayList<MessageModel>? = null
    @JvmField var animator: ValueAnimator? = null
    var messagesRef: DatabaseReference? = null
    var messagesListener: ChatListener? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    var chatListener: ChatEventListener? = null
    var currentRef: DatabaseReference? = null
    var userListener: ValueEventListener? = null
    @JvmField var storageRef: StorageReference? = null
    @JvmField var receivingUid: String = ""
    @JvmField var sendingUid: String = ""
    @JvmField var notificationTopic: String = ""
    var replyMessage: MessageModel? = null
    var replying = false
    @JvmField var messageAdapter: MessageAdapter? = null
    var screenWidth: Int = 0
    @JvmField var activity: FragmentActivity? = null
    var progressDialog: Dialog? = null
    var cameraUri: Uri? = null
    @JvmField var appId: String? = ""

    val imagePickerLauncher =
        registerForActivityResult(CropImageContract(), CropResultCallback(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        AppPrefs.init(requireContext())
        database = FirebaseDatabase.getInstance()

        receivingUid = arguments!!.getString(HomeActivity().receiverKey, "")
        receivingUid = receivingUid.uppercase().trim()
        val allUsers1 = FirebaseDatabase.getInstance()
            .reference
            .child("node_all_Users").child(receivingUid)
        userListener = allUsers1.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Sets user, and the notification topic and app id when the user has a token
                activity!!.runOnUiThread(UserLoadTask(0, this@ChatFragment, dataSnapshot))
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })

        storageRef = FirebaseStorage.getInstance().getReference("PoultryExpert_ChatsUploads")
        sendingUid = AppPrefs.getString("LoggedInMobileNo").uppercase().trim()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatBinding.inflate(inflater, container, false)

        (getActivity() as AppCompatActivity?)!!.setSupportActionBar(
            binding!!.root.findViewById<Toolbar>(2131362462)
        )
        (getActivity() as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(com.evvitor.poultryexpert.R.string.title_admin)

        binding!!.txtUserOfflineMessage.apply {
            val offlineMessage = getString(com.evvitor.poultryexpert.R.string.title_admin)
            try {
                text = if (offlineMessage.isEmpty()) "" else offlineMessage
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding!!.layoutOfflineUser.visibility = View.GONE

        layoutManager = LinearLayoutManager(getActivity()).also {
            it.stackFromEnd = true
        }
        binding!!.recyclerChat.layoutManager = layoutManager!!

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        try {
            screenWidth = displayMetrics.widthPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.etxtMessage.addTextChangedListener(MessageTypingWatcher(this))
        binding!!.btnAttachment.setOnClickListener(AttachClickListener(0, this))
        binding!!.btnSendMessage.setOnClickListener(SendClickListener(0, this))
        binding!!.imgCancelReply.setOnClickListener(ActionClickListener(0, this))

        return binding!!.root
    }

    fun clearReply() {
        replying = false
        replyMessage = null
        val repliedMessageView = binding!!.txtRepliedMessage
        try {
            repliedMessageView.text = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val repliedUsernameView = binding!!.txtRepliedUsername
        try {
            repliedUsernameView.text = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding!!.imgRepliedImage.visibility = View.GONE
        binding!!.btnRecord.visibility = View.GONE
        binding!!.layoutReplying.visibility = View.GONE
    }

    fun saveCurrentChat(uid: String) {
        val context = requireContext()
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = context.getSharedPreferences(context.packageName, 0)
        }
        val editor = AppPrefs.prefs!!.edit()
        editor.putString(
            StringCipher().encrypt("CurrentlyChattingWithUser")!!,
            StringCipher().encrypt(uid)!!
        )
        editor.apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The notification id is built from the first seven digits of the receiver id
        var notificationID = 500
        if (!TextUtils.isEmpty(receivingUid)) {
            var digits = receivingUid.filter { ch -> ch.isDigit() }
            if (!TextUtils.isEmpty(digits)) {
                if (digits.length > 7) {
                    digits = digits.substring(0, 7)
                }
                notificationID = if (digits.isNotEmpty()) {
                    try {
                        Integer.parseInt(digits)
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                        0
                    }
                } else
                    0
            }
        }
        // Cancel the notification already shown for this chat
        if (notificationID > 0) {
            val notificationManager =
                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationID)
        }

        val chatId = getChatId()
        currentRef = database!!.reference.child("messages").child(chatId)

        chatListener = ChatEventListener(this)
        currentRef!!.addValueEventListener(chatListener!!)

        updateUnreadCount(0, receivingUid, AppPrefs.getString("LoggedInMobileNo").uppercase().trim())
    }

    fun getDateLabel(i: Int): String {
        var dateLabel = ""
        try {
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            val input = messages!![i].messageDate
            val messageDate = DateUtils.convertDateFormat(input!!, "dd-MM-yyyy hh:mm a", "dd MMMM yyyy")
            dateLabel = messageDate
            val todayDate = sdf.format(Date(System.currentTimeMillis()))

            val targetFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
            var date: Date? = null
            try {
                date = targetFormat.parse(messages!![i].messageDate!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (messageDate.isNotEmpty() && todayDate != null && todayDate.isNotEmpty() && messageDate.equals(
                    todayDate,
                    ignoreCase = true
                )
            ) {
                dateLabel = "TODAY"
            } else if (date != null && DateUtils.isYesterday(date.time)) {
                dateLabel = "YESTERDAY"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dateLabel = ""
        }
        return dateLabel
    }

    fun setTypingStatus(typing: Boolean) {
        val userStatusRef = FirebaseDatabase.getInstance().reference.child("node_Users_Status")
        val userStatus = userStatusRef.child(sendingUid)
        val userUpdates: MutableMap<String, Any?> = HashMap() // mutable map
        userUpdates["typing"] = typing
        if (typing) {
            userUpdates["typing_Receiver_ID"] = receivingUid
        } else {
            userUpdates["typing_Receiver_ID"] = ""
        }
        userStatus.updateChildren(userUpdates)
    }

    // The chat id joins both user ids in sorted order
    fun getChatId(): String {
        var chatId = ""
        if (sendingUid.isNotEmpty()){
            val compare = sendingUid.compareTo(receivingUid)
            chatId = when {
                compare == 0 -> {
                    ""
                }
                compare < 0 -> {
                    "$sendingUid-$receivingUid"
                }
                else -> {
                    "$receivingUid-$sendingUid"
                }
            }
        }
        return chatId
    }

    fun sendMessage(message: String, type:String, imageUrl:String) {
        val messageModel = MessageModel()
        messageModel.senderUid = sendingUid
        messageModel.receiverUid = receivingUid
        messageModel.type = type
        messageModel.imageURL = imageUrl
        messageModel.data = message
        messageModel.seen = false
        messageModel.messagetype = ""
        try {
            messageModel.messageDate = DateUtils.formatDate("dd-MM-yyyy hh:mm a", Date().time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        messageModel.message_deleted = false
        if (replying) {
            replyMessage?.let { reply ->
                messageModel.replied_message = reply.data
                messageModel.replied_image_url = reply.imageURL
                messageModel.replied_message_position = reply.replied_message_position
                messageModel.replied_message_key = reply.message_key
                messageModel.replied_message_userid = reply.senderUid
                if (reply.senderUid != null && reply.senderUid!!.isNotEmpty() && sendingUid.isNotEmpty()
                    && reply.senderUid.equals(sendingUid, ignoreCase = true)
                ) {
                    val currentUserName = AppPrefs.getString("LoggedInUserName").uppercase().trim()
                    messageModel.replied_message_username = currentUserName
                } else {
                    messageModel.replied_message_username = ""
                }
            }
        }
        if (notificationTopic.isNotEmpty()) {
            val jsonObject = MessagePayLoad()
            jsonObject.topic = "Admin"
            val payloadRequestModel = Payload()
            payloadRequestModel.app_ID = appId!!
            payloadRequestModel.image = messageModel.imageURL
            payloadRequestModel.title = AppPrefs.getString("LoggedInUserName").uppercase().trim()
            payloadRequestModel.message = messageModel.data
            payloadRequestModel.bigText = messageModel.data
            payloadRequestModel.notifyID =
                if (sendingUid.isNotEmpty()) {
                    sendingUid.filter { ch -> ch.isDigit() }
                } else
                    ""
            if (payloadRequestModel.notifyID!!.isNotEmpty()) {
                if (payloadRequestModel.notifyID!!.length > 7) payloadRequestModel
                    .notifyID = payloadRequestModel
                    .notifyID!!.substring(0, 7)
            } else {
                payloadRequestModel.notifyID = "500"
            }
            payloadRequestModel.onGoing = "false"
            payloadRequestModel.autoCancel = "true"
            payloadRequestModel.screen_Category = "500"
            payloadRequestModel.userid = sendingUid
            payloadRequestModel.order_ID = ""

            val notificationDefaultPayload = NotificationDefaultPayload()
            notificationDefaultPayload.title = AppPrefs.getString("LoggedInUserName").uppercase().trim()
            notificationDefaultPayload.subtitle = messageModel.data
            notificationDefaultPayload.body = messageModel.data
            jsonObject.data = payloadRequestModel
            val notificationRequestModel = SendNotificationRequestModel()
            notificationRequestModel.message = jsonObject
            val activity = requireActivity()
            // Kept by the notification sender but never read there
            val callback = Any()
            val notificationServiceOne = NotificationUtils(activity)
            val sendNotification = SendNotificationLambda(activity, notificationRequestModel, callback)
            Thread(NotificationTask(notificationServiceOne, sendNotification, 1)).start()
        }
        val chatId = getChatId()
        val messageKey =
            database!!.reference.child("messages").child(chatId).push().key
        database!!.reference.child("messages").child(chatId).child(messageKey!!).setValue(messageModel)

        val userChatsModel = UserChatsModel()
        userChatsModel.uid = sendingUid

        val currentUserName = AppPrefs.getString("LoggedInUserName").uppercase().trim()

        userChatsModel.username = currentUserName
        userChatsModel.lastMessage = message
        userChatsModel.lastMessageTime = System.currentTimeMillis()
        database!!.reference.child("node_users_chats").child(receivingUid).child(sendingUid).setValue(userChatsModel)
        userChatsModel.uid = receivingUid
        userChatsModel.username = ""
        database!!.reference.child("node_users_chats").child(sendingUid).child(receivingUid).setValue(userChatsModel)

        clearReply()

        val chatId2 = getChatId()
        messagesListener?.let { messagesRef!!.removeEventListener(it) }
        messagesRef =
            FirebaseDatabase.getInstance().reference.child("messages").child(chatId2)
        messagesListener = ChatListener(this)
        messagesRef!!.addValueEventListener(messagesListener!!)
    }

    fun updateUnreadCount(count: Int, receiverUid: String, node: String) {
        val UserRef = FirebaseDatabase.getInstance().reference.child("node_users_chats").child(node)
            .child(receiverUid)
        val UserUpdatesObserver: MutableMap<String, Any?> = HashMap()
        println("unread Message count : $receiverUid $count")
        UserUpdatesObserver["unreadMessageCount"] = count.toString()
        UserRef.updateChildren(UserUpdatesObserver)
    }

    override fun onPause() {
        super.onPause()
        currentRef!!.removeEventListener(chatListener!!)
        if (messagesRef != null && messagesListener != null) {
            messagesRef!!.removeEventListener(messagesListener!!)
        }
        saveCurrentChat("")
    }

    override fun onResume() {
        super.onResume()
        if (currentRef != null && chatListener != null) {
            // onViewCreated has added it already on the first show
            currentRef!!.removeEventListener(chatListener!!)
            currentRef!!.addValueEventListener(chatListener!!)
        }
        saveCurrentChat(receivingUid)
    }

    override fun onStop() {
        super.onStop()
        currentRef!!.removeEventListener(chatListener!!)
        if (messagesRef != null && messagesListener != null) {
            messagesRef!!.removeEventListener(messagesListener!!)
        }
        saveCurrentChat("")
    }

    override fun onDestroy() {
        super.onDestroy()
        userListener?.let {
            FirebaseDatabase.getInstance().reference.child("node_all_Users").child(receivingUid).removeEventListener(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private val TAG = ChatFragment::class.simpleName
    }
}
