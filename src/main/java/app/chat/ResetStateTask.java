/*
 * Runnable that sets the chat fragment's typing state to false. MessageTypingWatcher posts it
 * three seconds after the latest edit, replacing any earlier pending one.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

public final class ResetStateTask implements Runnable {
    public final ChatFragment owner;

    public ResetStateTask(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = this.owner;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        chatFragment.setTypingStatus(false);
    }
}
