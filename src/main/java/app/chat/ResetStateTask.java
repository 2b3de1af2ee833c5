package app.chat;

/**
 * Posted three seconds after a text change to clear the typing flag.
 */
public final class ResetStateTask implements Runnable {
    public final ChatFragment owner;

    public ResetStateTask(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = this.owner;
        S5.j_2.f(chatFragment, "this$0");
        ChatFragment.setTypingStatus(chatFragment, false);
    }
}
