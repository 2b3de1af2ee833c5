package chat.adapter;

import android.view.View;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;

/**
 * Click on the quoted reply of a received row: scrolls to the quoted message and highlights it.
 */
public final class ReceivedReplyClickListener implements View.OnClickListener {
    public final int position;
    public final MessageAdapter adapter;

    public ReceivedReplyClickListener(int position, MessageAdapter messageAdapter) {
        this.position = position;
        this.adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
        showRepliedMessage(adapter, position);
    }

    /**
     * The quoted message's list position was stored as text when the reply was made; a missing or
     * unreadable position, or an adapter without listener, does nothing.
     */
    static void showRepliedMessage(MessageAdapter adapter, int position) {
        // Without a listener nothing can scroll; a position outside the list means the list
        // changed after binding.
        if (adapter.listener == null || position < 0 || position >= adapter.messages.size()) {
            return;
        }
        MessageModel message = adapter.messages.get(position);
        String repliedPosition = message.getReplied_message_position();
        if (repliedPosition == null || repliedPosition.length() == 0) {
            return;
        }
        try {
            // The text is trimmed first, so " 12 " scrolls to position 12; the number is passed on
            // without checking it against the list size.
            adapter.listener.updatePosition(Integer.parseInt(repliedPosition.trim()));
        } catch (NumberFormatException e) {
            // An unparsable position is logged and the click does nothing.
            e.printStackTrace();
        }
    }
}
