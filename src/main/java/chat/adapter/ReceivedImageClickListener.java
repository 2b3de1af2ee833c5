package chat.adapter;

import android.content.Intent;
import android.view.View;

import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;

/**
 * Click on the image of a received row: opens it full screen.
 */
public final class ReceivedImageClickListener implements View.OnClickListener {
    public final int position;
    public final MessageAdapter adapter;

    public ReceivedImageClickListener(int position, MessageAdapter messageAdapter) {
        this.position = position;
        this.adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
        openImage(adapter, position);
    }

    /** Starts ViewChatImageAcitivity with the message's image URL in the "ImageURL" extra. */
    static void openImage(MessageAdapter adapter, int position) {
        // The position was fixed when the listener was made, and the list may have shrunk since,
        // so a stale position is ignored.
        if (position < 0 || position >= adapter.messages.size()) {
            return;
        }
        String imageUrl = adapter.messages.get(position).getImageURL();
        // A row without an image URL opens nothing.
        if (imageUrl == null || imageUrl.length() == 0) {
            return;
        }
        Intent intent = new Intent(adapter.activity, ViewChatImageAcitivity.class);
        intent.putExtra("ImageURL", imageUrl);
        adapter.activity.startActivity(intent);
    }
}
