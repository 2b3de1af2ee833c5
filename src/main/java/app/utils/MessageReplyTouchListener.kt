/*
 * Turns a swipe on a chat message row into reply mode. When a gesture ends, it checks whether the
 * row was dragged far enough. If so, it loads the message at the holder's position from the
 * ChatFragment, focuses the input with the keyboard, marks the fragment as replying and fills the
 * reply preview. It never consumes the touch.
 */
package app.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ActionClickListener
import chat.ChatFragment
import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel

class MessageReplyTouchListener(
    private val chatAdapter: SwipeRevealCallback,
    private val viewHolder: RecyclerView.ViewHolder
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // True only on ACTION_UP or ACTION_CANCEL and false for every other event, so the flag is
        // rewritten on each touch and tells whether the gesture has just ended.
        chatAdapter.skipNextClear =
            event!!.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

        if (chatAdapter.skipNextClear) {
            val itemView = chatAdapter.itemView

            // The absolute offset is compared, so a swipe either way past dpToPx(100) starts a
            // reply; a shorter drag does nothing.
            if (kotlin.math.abs(itemView!!.translationX) >= chatAdapter.dpToPx(100)) {
                chatAdapter.binding!!.let { holder ->
                    val position = viewHolder.bindingAdapterPosition
                    val chatFragment = holder.target as ChatFragment
                    val messageModel: MessageModel = chatFragment.messages!![position]
                    chatFragment.binding!!.etxtMessage.requestFocus()
                    val imm = chatFragment.activity!!
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(chatFragment.binding!!.etxtMessage, InputMethodManager.SHOW_FORCED)
                    val mChatAdapter = chatFragment
                    chatFragment.replying = true
                    mChatAdapter.replyMessage = messageModel
                    // Stored as a string; for example, position 7 becomes "7".
                    messageModel.setReplied_message_position("" + position)

                    // Bind to the layout
                    val item = messageModel
                    chatFragment.binding!!.layoutReplying.visibility = View.VISIBLE

                    // The label reads "You" only when the sender matches sendingUid; otherwise it
                    // is set to an empty string but still made visible.
                    if (StringUtils.isSameText(item.senderUid, chatFragment.sendingUid)) {
                        StringUtils.setTextSafe(chatFragment.binding!!.txtRepliedUsername, "You")
                    } else {
                        StringUtils.setTextSafe(chatFragment.binding!!.txtRepliedUsername, "")
                    }

                    chatFragment.binding!!.txtRepliedUsername.visibility = View.VISIBLE
                    StringUtils.setTextSafe(chatFragment.binding!!.txtRepliedMessage, item.data)
                    chatFragment.binding!!.txtRepliedMessage.visibility = View.VISIBLE

                    // The image preview is visible only when the message has a non-empty image URL.
                    if (!item.imageURL.isNullOrEmpty()) {
                        chatFragment.binding!!.imgRepliedImage.visibility = View.VISIBLE
                        CommonUtils.loadImageWithCrossFade(
                            chatFragment.requireActivity(),
                            item.imageURL,
                            chatFragment.binding!!.imgRepliedImage
                        )
                    } else {
                        chatFragment.binding!!.imgRepliedImage.visibility = View.GONE
                    }

                    // The cancel icon gets an ActionClickListener built with code 0 and this
                    // fragment.
                    val listener = ActionClickListener(0, chatFragment)
                    chatFragment.binding!!.imgCancelReply.setOnClickListener(listener)
                }
            }
        }
        // Returning false lets the view and any other touch handling still process the event.
        return false
    }
}
