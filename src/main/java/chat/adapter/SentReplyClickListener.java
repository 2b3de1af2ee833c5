package chat.adapter;

import android.view.View;

/**
 * Click on the quoted reply of a sent row: scrolls to the quoted message and highlights it.
 */
public final class SentRowClickListener implements View.OnClickListener {
    public final int position;
    public final MessageAdapter adapter;

    public SentRowClickListener(int position, MessageAdapter messageAdapter) {
        this.position = position;
        this.adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
        ReceivedRowClickListener.showRepliedMessage(adapter, position);
    }
}
