/*
 * Looks up each view of the chat layout by id once, fails naming the first one missing, and hands
 * the found views to the constructor so callers reach them as final fields. Both inflate overloads
 * build the layout and then delegate to bind, so every path runs the same checks.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_chat (the chat screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ChatBinding {
    public final ConstraintLayout root;
    public final TextView dateHeader;
    public final LinearLayout emptyLayout;
    public final TextView greetingText;
    /**
     * recyclerView and recyclerChat are given the same list view, so either name reaches it.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerChat;
    public final ImageView scrollDownButton;
    public final ImageView btnAttachment;
    public final ImageView btnRecord;
    public final ImageView btnSendMessage;
    public final EditText etxtMessage;
    public final ImageView imgCancelReply;
    public final ImageView imgRepliedImage;
    public final LinearLayout layoutOfflineUser;
    public final LinearLayout layoutReplying;
    public final TextView txtRepliedMessage;
    public final TextView txtRepliedUsername;
    public final TextView txtUserOfflineMessage;

    /**
     * Takes the views that bind has already found and checks nothing itself, so calling it
     * directly with nulls leaves those fields null.
     */
    public ChatBinding(ConstraintLayout rootView, TextView dateHeader, LinearLayout emptyLayout, TextView greetingText, RecyclerView recyclerChat, ImageView scrollDownButton, ImageView btnAttachment, ImageView btnRecord, ImageView btnSendMessage, EditText etxtMessage, ImageView imgCancelReply, ImageView imgRepliedImage, LinearLayout layoutOfflineUser, LinearLayout layoutReplying, TextView txtRepliedMessage, TextView txtRepliedUsername, TextView txtUserOfflineMessage) {
        this.root = rootView;
        this.dateHeader = dateHeader;
        this.emptyLayout = emptyLayout;
        this.greetingText = greetingText;
        this.recyclerView = recyclerChat;
        this.recyclerChat = recyclerChat;
        this.scrollDownButton = scrollDownButton;
        this.btnAttachment = btnAttachment;
        this.btnRecord = btnRecord;
        this.btnSendMessage = btnSendMessage;
        this.etxtMessage = etxtMessage;
        this.imgCancelReply = imgCancelReply;
        this.imgRepliedImage = imgRepliedImage;
        this.layoutOfflineUser = layoutOfflineUser;
        this.layoutReplying = layoutReplying;
        this.txtRepliedMessage = txtRepliedMessage;
        this.txtRepliedUsername = txtRepliedUsername;
        this.txtUserOfflineMessage = txtUserOfflineMessage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind always gets the
        // layout's own root rather than the parent the inflater would otherwise return. parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so inflated views and views built elsewhere get the
        // same checks.
        return bind(root);
    }

    public static ChatBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // The labelled block lets each failed lookup break straight to the throw below and skip
        // the return, with id still holding the lookup that failed.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one missing view is
            // reported even if several are absent.
            id = R.id.dateHeader;
            TextView v_dateHeader = rootView.findViewById(id);
            if (v_dateHeader == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout v_emptyLayout = rootView.findViewById(id);
            if (v_emptyLayout == null) {
                break missingId;
            }
            id = R.id.greetingText;
            TextView v_greetingText = rootView.findViewById(id);
            if (v_greetingText == null) {
                break missingId;
            }
            id = R.id.recyclerChat;
            RecyclerView v_recyclerChat = rootView.findViewById(id);
            if (v_recyclerChat == null) {
                break missingId;
            }
            id = R.id.scrollDownButton;
            ImageView v_scrollDownButton = rootView.findViewById(id);
            if (v_scrollDownButton == null) {
                break missingId;
            }
            id = R.id.btnAttachment;
            ImageView v_btnAttachment = rootView.findViewById(id);
            if (v_btnAttachment == null) {
                break missingId;
            }
            id = R.id.btnRecord;
            ImageView v_btnRecord = rootView.findViewById(id);
            if (v_btnRecord == null) {
                break missingId;
            }
            id = R.id.btnSendMessage;
            ImageView v_btnSendMessage = rootView.findViewById(id);
            if (v_btnSendMessage == null) {
                break missingId;
            }
            id = R.id.etxtMessage;
            // Example: if etxtMessage were missing, the checks before it pass and id stays
            // R.id.etxtMessage. The error then reads "Missing required view with ID: " followed by
            // the package name and ":id/etxtMessage".
            EditText v_etxtMessage = rootView.findViewById(id);
            if (v_etxtMessage == null) {
                break missingId;
            }
            id = R.id.imgCancelReply;
            ImageView v_imgCancelReply = rootView.findViewById(id);
            if (v_imgCancelReply == null) {
                break missingId;
            }
            id = R.id.imgRepliedImage;
            ImageView v_imgRepliedImage = rootView.findViewById(id);
            if (v_imgRepliedImage == null) {
                break missingId;
            }
            id = R.id.layoutOfflineUser;
            LinearLayout v_layoutOfflineUser = rootView.findViewById(id);
            if (v_layoutOfflineUser == null) {
                break missingId;
            }
            id = R.id.layoutReplying;
            LinearLayout v_layoutReplying = rootView.findViewById(id);
            if (v_layoutReplying == null) {
                break missingId;
            }
            id = R.id.txtRepliedMessage;
            TextView v_txtRepliedMessage = rootView.findViewById(id);
            if (v_txtRepliedMessage == null) {
                break missingId;
            }
            id = R.id.txtRepliedUsername;
            TextView v_txtRepliedUsername = rootView.findViewById(id);
            if (v_txtRepliedUsername == null) {
                break missingId;
            }
            id = R.id.txtUserOfflineMessage;
            TextView v_txtUserOfflineMessage = rootView.findViewById(id);
            if (v_txtUserOfflineMessage == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeed. The root is cast without a check, so
            // a layout whose root is not a ConstraintLayout fails here with a ClassCastException.
            return new ChatBinding((ConstraintLayout) rootView,
                    v_dateHeader,
                    v_emptyLayout,
                    v_greetingText,
                    v_recyclerChat,
                    v_scrollDownButton,
                    v_btnAttachment,
                    v_btnRecord,
                    v_btnSendMessage,
                    v_etxtMessage,
                    v_imgCancelReply,
                    v_imgRepliedImage,
                    v_layoutOfflineUser,
                    v_layoutReplying,
                    v_txtRepliedMessage,
                    v_txtRepliedUsername,
                    v_txtUserOfflineMessage);
        }
        // getResourceName turns the numeric id back into its "package:id/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown here, as generated view bindings do, so a missing view fails at bind time rather
        // than at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
