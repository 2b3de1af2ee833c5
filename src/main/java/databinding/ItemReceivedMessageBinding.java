/*
 * Binds a received chat message row. inflate creates it from its layout, and bind looks up
 * fourteen views by id in a fixed order. It either returns a binding with thirteen of them plus
 * the root, or throws a NullPointerException that names the first missing id. The last check,
 * message_view_0207, only has to exist and gets no field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.ViewUtils.WhatsAppTextView;

/**
 * View binding of layout/item_chat_received (a received chat message): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ItemReceivedMessageBinding {
    public final RelativeLayout rootView;
    public final WhatsAppTextView messageText;
    public final ImageView repliedImageFrame;
    public final ImageView repliedImage;
    public final ImageView messageImage;
    public final ImageView seenIcon;
    public final RelativeLayout highlightLayout;
    public final RelativeLayout replyLayout;
    public final TextView dateText;
    public final TextView senderText;
    public final TextView dateHeader;
    public final TextView messageType;
    public final WhatsAppTextView repliedMessage;
    public final TextView repliedName;

    /**
     * Stores each view as given with no null checks; bind is the path that guarantees none is
     * null.
     */
    public ItemReceivedMessageBinding(RelativeLayout rootView, WhatsAppTextView messageText, ImageView repliedImageFrame, ImageView repliedImage, ImageView messageImage, ImageView seenIcon, RelativeLayout highlightLayout, RelativeLayout replyLayout, TextView dateText, TextView senderText, TextView dateHeader, TextView messageType, WhatsAppTextView repliedMessage, TextView repliedName) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.repliedImageFrame = repliedImageFrame;
        this.repliedImage = repliedImage;
        this.messageImage = messageImage;
        this.seenIcon = seenIcon;
        this.highlightLayout = highlightLayout;
        this.replyLayout = replyLayout;
        this.dateText = dateText;
        this.senderText = senderText;
        this.dateHeader = dateHeader;
        this.messageType = messageType;
        this.repliedMessage = repliedMessage;
        this.repliedName = repliedName;
    }

    /**
     * Returns the RelativeLayout passed as rootView, the top of the inflated row.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row gets no layout params from a parent and is not attached.
     */
    public static ItemReceivedMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReceivedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, and addView below attaches the row
        // only when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_chat_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReceivedMessageBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.messageText;
            // Assigning to WhatsAppTextView casts the found view, so a plain TextView with this id
            // throws ClassCastException instead of reaching the null check.
            WhatsAppTextView v_messageText = rootView.findViewById(id);
            if (v_messageText == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView v_imageView = rootView.findViewById(id);
            if (v_imageView == null) {
                break missingId;
            }
            id = R.id.repliedImage;
            ImageView v_repliedImage = rootView.findViewById(id);
            if (v_repliedImage == null) {
                break missingId;
            }
            id = R.id.messageImage;
            ImageView v_messageImage = rootView.findViewById(id);
            if (v_messageImage == null) {
                break missingId;
            }
            // Order matters only for the error: with both seenIcon and dateText absent, the
            // seenIcon lookup fails first and the message names it.
            id = R.id.seenIcon;
            ImageView v_seenIcon = rootView.findViewById(id);
            if (v_seenIcon == null) {
                break missingId;
            }
            id = R.id.messageLayout;
            RelativeLayout v_messageLayout = rootView.findViewById(id);
            if (v_messageLayout == null) {
                break missingId;
            }
            id = R.id.replyLayout;
            RelativeLayout v_replyLayout = rootView.findViewById(id);
            if (v_replyLayout == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView v_dateText = rootView.findViewById(id);
            if (v_dateText == null) {
                break missingId;
            }
            id = R.id.senderText;
            TextView v_senderText = rootView.findViewById(id);
            if (v_senderText == null) {
                break missingId;
            }
            id = R.id.dateHeader;
            TextView v_dateHeader = rootView.findViewById(id);
            if (v_dateHeader == null) {
                break missingId;
            }
            id = R.id.messageType;
            TextView v_messageType = rootView.findViewById(id);
            if (v_messageType == null) {
                break missingId;
            }
            id = R.id.repliedMessage;
            WhatsAppTextView v_repliedMessage = rootView.findViewById(id);
            if (v_repliedMessage == null) {
                break missingId;
            }
            id = R.id.repliedName;
            TextView v_repliedName = rootView.findViewById(id);
            if (v_repliedName == null) {
                break missingId;
            }
            // No result is kept; this check only makes bind reject a layout without the view, and
            // it runs after all thirteen kept views were found.
            id = R.id.message_view_0207;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout or the cast throws. Arguments follow the
            // constructor's parameter order: the view with id imageView becomes repliedImageFrame,
            // and the one with id messageLayout becomes highlightLayout.
            return new ItemReceivedMessageBinding((RelativeLayout) rootView,
                    v_messageText,
                    v_imageView,
                    v_repliedImage,
                    v_messageImage,
                    v_seenIcon,
                    v_messageLayout,
                    v_replyLayout,
                    v_dateText,
                    v_senderText,
                    v_dateHeader,
                    v_messageType,
                    v_repliedMessage,
                    v_repliedName);
        }
        // getResourceName turns the numeric id left in id into its full package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
