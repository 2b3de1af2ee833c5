package chat.adapter;

import android.view.View;

/**
 * Click on the quoted reply of a sent row: scrolls to the quoted message and highlights it.
 */
public final class SentReplyClickListener implements View.OnClickListener {
    public final int position;
    public final MessageAdapter adapter;

    public SentReplyClickListener(int position, MessageAdapter messageAdapter) {
        this.position = position;
        this.adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
        // This is the same lookup as for a received row, since the quoted position is stored on
        // the message and not on the row.
        ReceivedReplyClickListener.showRepliedMessage(adapter, position);
    }
}
