/*
 * Reports the user's typing state to the chat fragment as the message box changes. Each text
 * change sets the state to true when the box has text and to false when it is empty. After each
 * edit, a ResetStateTask is scheduled to set it to false once edits stop.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class MessageTypingWatcher implements TextWatcher {
    public final ChatFragment owner;
    /**
     * new Handler() binds to the looper of the thread that constructs the watcher. The watcher
     * must therefore be created on a thread with a looper, such as the main thread, and the reset
     * then runs on that thread.
     */
    private final Handler handler = new Handler();

    public MessageTypingWatcher(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        ChatFragment chatFragment = this.owner;
        // Clearing the box resets typing at once; otherwise the reset waits three seconds. Each
        // edit replaces the reset posted by the edit before it.
        if (editable.length() == 0) {
            chatFragment.setTypingStatus(false);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        ResetStateTask resetStateTask = new ResetStateTask(chatFragment);
        handler.postDelayed(resetStateTask, 3000);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        charSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        ChatFragment chatFragment = this.owner;
        if (charSequence.length() == 0) {
            chatFragment.setTypingStatus(false);
        } else {
            chatFragment.setTypingStatus(true);
        }
    }
}
