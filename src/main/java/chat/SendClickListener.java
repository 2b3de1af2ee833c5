package chat;

import android.view.View;
import android.widget.TextView;

/**
 * Send button of the chat: sends the typed text as a "text" message and empties the box. Blank
 * text is not sent. Kind 0 is the only kind.
 */
public final class SendClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment owner;

    public SendClickListener(int kind, ChatFragment chatFragment) {
        this.kind = kind;
        this.owner = chatFragment;
    }

    @Override
    public void onClick(View view) {
        TextView messageBox = owner.binding.etxtMessage;
        // The text is trimmed, so whitespace-only input counts as blank and surrounding spaces are
        // never sent.
        String message = messageBox.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        owner.sendMessage(message, "text", "");
        // The box is cleared only after a send, so blank input stays in it.
        messageBox.setText("");
    }
}
