package chat.adapter;

import android.view.View;

/**
 * Click on the image of a sent row: opens it full screen. Kind 0 is the only kind.
 */
public final class SentImageClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;
    public final int kind;

    public SentImageClickListener(MessageAdapter messageAdapter, int position, int kind) {
        this.adapter = messageAdapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Sent and received images share one opener, so both get the same bounds and empty-URL
        // checks.
        ReceivedImageClickListener.openImage(adapter, position);
    }
}
