package app.chat.ui;

import android.animation.ValueAnimator;

import chat.ChatFragment;

/**
 * Action listener of the chat's message adapter: a tap on a quoted reply scrolls the list to the
 * quoted message and has the adapter highlight it.
 */
public final class MessageActionListener {
    public final ChatFragment fragment;

    public MessageActionListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    /**
     * lastPosition is the adapter position of the quoted message.
     */
    public void updatePosition(int lastPosition) {
        ValueAnimator valueAnimator = fragment.animator;
        // Does nothing while no animator exists or while it is still running.
        if (valueAnimator != null && !valueAnimator.isRunning() && fragment.binding != null && fragment.messageAdapter != null) {
            // Scrolls one item before lastPosition when it is positive. For example, 5 scrolls to 4,
            // while 0 stays 0.
            int scrollPosition = lastPosition > 0 ? lastPosition - 1 : lastPosition;
            fragment.binding.recyclerView.scrollToPosition(scrollPosition);
            // The position is set before the refresh so the rebound rows see it.
            fragment.messageAdapter.highlightedPosition = lastPosition;
            // Rebinds all rows, so the adapter can redraw both the old and the new highlighted
            // item.
            fragment.messageAdapter.notifyDataSetChanged();
        }
    }
}
