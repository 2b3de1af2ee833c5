/*
 * Watches the message list's scrolling. It shows the scroll-down button only while the list can
 * still scroll toward its end, and keeps a date header showing the day of the last visible
 * message. Each scroll posts a DelayedActionTask that hides the header six seconds after scrolling
 * stops.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.databinding.ChatBinding;

import java.util.Locale;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final ChatFragment owner;
    /**
     * The handler is bound to the constructing thread's looper. Clearing it removes only this
     * listener's own pending hide.
     */
    private final Handler handler = new Handler();

    public ScrollVisibilityListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ChatFragment self = this.owner;
        // canScrollVertically(1) is false once the list is at its bottom, so the button hides
        // there. This check runs on each scroll state change, not on each scrolled pixel.
        if (!recyclerView.canScrollVertically(1)) {
            ChatBinding chatBinding = self.binding;
            Intrinsics.checkNotNull(chatBinding);
            chatBinding.scrollDownButton.setVisibility(View.GONE);
        } else {
            ChatBinding chatBinding2 = self.binding;
            Intrinsics.checkNotNull(chatBinding2);
            chatBinding2.scrollDownButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ChatFragment self = this.owner;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            LinearLayoutManager linearLayoutManager = self.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            String date = self.getDateLabel(linearLayoutManager.findLastVisibleItemPosition());
            // There are three cases. An empty label leaves the header as it was. A label equal to
            // TODAY in any letter case hides the header. Any other label shows it upper-cased, so
            // "yesterday" displays as YESTERDAY.
            if (date.length() == 0 || !date.equalsIgnoreCase("TODAY")) {
                if (date.length() != 0) {
                    ChatBinding chatBinding = self.binding;
                    Intrinsics.checkNotNull(chatBinding);
                    chatBinding.dateHeader.setVisibility(View.VISIBLE);
                    ChatBinding chatBinding2 = self.binding;
                    Intrinsics.checkNotNull(chatBinding2);
                    TextView textView = chatBinding2.dateHeader;
                    String upperCase = date.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    try {
                        if (upperCase.length() == 0) upperCase = "";
                        textView.setText(upperCase);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ChatBinding chatBinding3 = self.binding;
                Intrinsics.checkNotNull(chatBinding3);
                chatBinding3.dateHeader.setVisibility(View.GONE);
            }
            // Every scroll event posts a new hide task in place of the earlier one.
            handler.removeCallbacksAndMessages(null);
            DelayedActionTask delayedActionTask = new DelayedActionTask(0, self);
            handler.postDelayed(delayedActionTask, 6000);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
