package app.chat;

import android.view.View;

import app.poultry.ui.MainFragment;
import app.utils.CommonUtils;

/**
 * Chat button of the pre-login support row (kind 1, the only kind used): before login there is no
 * in-app chat, so it opens a WhatsApp chat with a greeting, as the contact screen's WhatsApp button
 * does.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public ChatClickListener(int kind, MainFragment mainFragment) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    /**
     * kind is not read, so every click opens the same WhatsApp greeting.
     */
    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        CommonUtils.shareViaWhatsApp(fragment.requireActivity(), "Hello");
    }
}
