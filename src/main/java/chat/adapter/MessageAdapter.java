/*
 * Binds a list of chat messages to a RecyclerView using two row layouts, one per message
 * direction, picked by comparing each message's sender id with the stored current user id.
 * onCreateViewHolder inflates the matching layout, checks every required child view and wraps them
 * in a binding held by a ViewHolder. onBindViewHolder fills the text, image, date, message type
 * and seen state, then hands off to bindDateHeader, bindRepliedMessage and highlightMessage. Those
 * helpers read the same messages list, and highlightMessage also reads and clears the shared
 * highlightedPosition and highlightAnimator fields.
 */
package chat.adapter;

import app.utils.CommonUtils;
import app.utils.DateUtils;
import app.utils.StringUtils;

import views.ViewFinder;

import app.chat.ui.MessageActionListener;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import databinding.ItemReceivedMessageBinding;
import databinding.ItemSentMessageBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvitor.poultryexpert.ViewUtils.WhatsAppTextView;
import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter with two view types; getItemViewType, onCreateViewHolder and onBindViewHolder must agree
 * on the viewTypeSent and viewTypeReceived values set in the constructor.
 */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fallback text shown when a message body or a reply's user name is null or empty.
     */
    public final String defaultName;
    /**
     * Value 2, returned by getItemViewType when the sender id matches currentUserId ignoring case.
     */
    public final int viewTypeReceived;
    public final int viewTypeSent;
    /**
     * Assigned directly from the constructor argument, so the adapter reads the caller's list
     * object and any later change to it shows up on the next bind.
     */
    public ArrayList<MessageModel> messages;
    /**
     * Compared case-insensitively in getItemViewType and through StringUtils.isSameText in
     * bindRepliedMessage; a null or empty value makes every row use viewTypeSent.
     */
    public String currentUserId;
    /**
     * Adapter position of the row to flash; -1 means none, and highlightMessage resets it to -1
     * after starting one animation.
     */
    public int highlightedPosition;
    public MessageActionListener listener;
    public final FragmentActivity activity;
    /**
     * Holds the most recently created highlight animation; it is replaced on each highlight and
     * never cancelled here.
     */
    public ValueAnimator highlightAnimator;

    /**
     * Sets the view type constants and a highlight position of -1 before storing the activity, the
     * list and the current user id.
     */
    public MessageAdapter(FragmentActivity mActivity, ArrayList messageArrylist, String Current_userID) {
        this.defaultName = "";
        this.viewTypeSent = 1;
        this.viewTypeReceived = 2;
        this.highlightedPosition = -1;
        this.activity = mActivity;
        this.messages = messageArrylist;
        this.currentUserId = Current_userID;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list size directly, so a null list fails here.
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is chosen per row from the sender id, so the same list can mix both layouts.
        MessageModel message = messages.get(position);
        String str = this.currentUserId;
        String senderUid = message.getSenderUid();
        // Returns viewTypeReceived (2) only when both ids are non-empty and equal ignoring case;
        // e.g. current id "abc" and sender "ABC" give 2, while a null sender or a null current id
        // gives viewTypeSent (1).
        return (str == null || str.length() == 0 || senderUid == null || senderUid.length() == 0 || !str.equalsIgnoreCase(senderUid)) ? this.viewTypeSent : this.viewTypeReceived;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean goneOrInvisible;

        String typeText;
        String formattedDate;

        String messageData;

        // Dispatches on the holder's stored view type, which matches the holder class built in
        // onCreateViewHolder, so the casts below hold.
        if (holder.getItemViewType() == this.viewTypeSent ) {

            SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) holder;

            ItemSentMessageBinding binding = sentMessageViewHolder.binding;

            TextView messageTypeText = binding.messageType;
            // Views are recycled, so any icon left by an earlier broadcast row is cleared before
            // the type text is set again.
            messageTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            String data = messages.get(position).getData();

            // A null or empty body falls back to defaultName before the text check below.
            messageData = data == null || data.length() == 0 ? defaultName : messages.get(position).getData();

            // A body that isSameText treats as equal to "image" is shown as empty text, so such
            // rows show only the picture loaded below.
            String finalData = StringUtils.isSameText(messageData, "image") ? "" : messageData;
            StringUtils.setTextSafe(binding.messageText, finalData);

            // True when an image URL is present; the image view is then loaded with a cross-fade
            // and shown, otherwise it is collapsed with GONE so it takes no space.
            goneOrInvisible = !TextUtils.isEmpty(messages.get(position).getImageURL());
            ImageView messageImage = binding.messageImage;
            if (goneOrInvisible) {
                CommonUtils.loadImageWithCrossFade(activity, messages.get(position).getImageURL(), messageImage);
                messageImage.setVisibility(View.VISIBLE);
            } else {
                messageImage.setVisibility(View.GONE);
            }

            // Uses DateUtils.formatMessageDate only for a non-empty raw date; a missing date
            // yields an empty string.
            formattedDate = TextUtils.isEmpty(messages.get(position).getMessageDate()) ? "" : DateUtils.formatMessageDate(messages.get(position).getMessageDate());

            boolean isReformattedDateEmpty = TextUtils.isEmpty(formattedDate);

            TextView dateText = binding.dateText;
            // If formatting produced nothing, the raw date string is shown as a fallback instead
            // of a blank.
            if (!isReformattedDateEmpty) {
                StringUtils.setTextSafe(dateText, formattedDate);
            } else {
                StringUtils.setTextSafe(dateText, messages.get(position).getMessageDate());
            }

            boolean messagetypeText = TextUtils.isEmpty(messages.get(position).getMessagetype());

            TextView messageType = binding.messageType;
            if (!messagetypeText) {
                typeText = messages.get(position).getMessagetype();
                // A "broadcast" type, matched ignoring case, is shown as a start drawable with
                // empty text; any other non-empty type is shown as plain text.
                if (StringsKt.equals(typeText, "broadcast", true)) {
                    messageType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, 2131230890), null, null, null);
                    StringUtils.setTextSafe(messageType, "");
                } else {
                    StringUtils.setTextSafe(messageType, messages.get(position).getMessagetype());
                }
            } else {
                StringUtils.setTextSafe(messageType, "");
            }

            // The shared helpers below are called for both layouts so the header, reply preview
            // and highlight behave the same in both row types.
            TextView dateHeader = binding.dateHeader;
            bindDateHeader(dateHeader, position);
            RelativeLayout replyLayout = binding.replyLayout;
            TextView repliedName = binding.repliedName;
            TextView repliedMessage = binding.repliedMessage;
            ImageView repliedImageFrame = binding.repliedImageFrame;
            ImageView repliedImage = binding.repliedImage;
            bindRepliedMessage(position, replyLayout, repliedName, repliedMessage, repliedImageFrame, repliedImage);
            RelativeLayout messageLayout = binding.messageLayout;
            // In this layout the highlight animates messageLayout, while the received branch uses
            // highlightLayout.
            highlightMessage(position, messageLayout);
            // The listeners are built with the position known at bind time and with the adapter,
            // so each click refers to the row as it was bound.
            replyLayout.setOnClickListener(new SentReplyClickListener(position, this));
            messageImage.setOnClickListener(new SentImageClickListener(this, position, 0));


        } else if (holder.getItemViewType() == this.viewTypeReceived) {


            ReceivedMessageViewHolder receivedMessageViewHolder = ((ReceivedMessageViewHolder) holder);
            ItemReceivedMessageBinding binding = receivedMessageViewHolder.binding;



            TextView messageTypeText = binding.messageType;
            // Same reset as the sent branch: a recycled row must not keep a broadcast icon.
            messageTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            // The sender name view is always hidden in this layout and is never filled here.
            binding.senderText.setVisibility(View.GONE);
            String data = messages.get(position).getData();

            messageData = data == null || data.length() == 0 ? this.defaultName : messages.get(position).getData();
            String dataa = StringUtils.isSameText(messageData, "image") ? "" : messageData;
            StringUtils.setTextSafe(binding.messageText, dataa);

            String dateData = messages.get(position).getMessageDate();
            // Raw date null or empty gives an empty formatted date, which the length check below
            // turns into showing the raw value.
            formattedDate = dateData == null || dateData.length() == 0 ? "" : DateUtils.formatMessageDate(messages.get(position).getMessageDate());

            if (formattedDate.length() > 0) {
                StringUtils.setTextSafe(binding.dateText, formattedDate);
            } else {
                StringUtils.setTextSafe(binding.dateText, messages.get(position).getMessageDate());
            }
            String imageURL = messages.get(position).getImageURL();

            ImageView messageImage = binding.messageImage;
            if (imageURL == null || imageURL.length() == 0) {
                messageImage.setVisibility(View.GONE);
            } else {
                CommonUtils.loadImageWithCrossFade(activity, messages.get(position).getImageURL(), messageImage);
                messageImage.setVisibility(View.VISIBLE);
            }

            // getSeen picks between two drawable resources for the seen icon; both branches set
            // it, so a recycled row never keeps the previous state.
            goneOrInvisible = messages.get(position).getSeen();

            ImageView seenIcon = binding.seenIcon;
            if (goneOrInvisible) {
                seenIcon.setImageDrawable(activity.getDrawable(2131230967));
            } else {
                seenIcon.setImageDrawable(activity.getDrawable(2131230947));
            }

            String messagetypeText = messages.get(position).getMessagetype();

            TextView messageType = binding.messageType;
            // Same type handling as the sent branch: empty clears the text, "broadcast" ignoring
            // case shows only the icon, anything else shows the type text.
            if (messagetypeText == null || messagetypeText.length() == 0) {
                StringUtils.setTextSafe(messageType, "");
            } else {
                typeText = messages.get(position).getMessagetype();
                if (StringsKt.equals(typeText, "broadcast", true)) {
                    messageType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, 2131230890), null, null, null);
                    StringUtils.setTextSafe(messageType, "");
                } else {
                    StringUtils.setTextSafe(messageType, messages.get(position).getMessagetype());
                }
            }

            TextView dateHeader = binding.dateHeader;
            bindDateHeader(dateHeader, position);
            RelativeLayout replyLayout = binding.replyLayout;
            TextView repliedName = binding.repliedName;
            TextView repliedMessage = binding.repliedMessage;
            ImageView repliedImageFrame = binding.repliedImageFrame;
            ImageView repliedImage = binding.repliedImage;
            bindRepliedMessage(position, replyLayout, repliedName, repliedMessage, repliedImageFrame, repliedImage);
            // This layout's animated container is highlightLayout rather than messageLayout.
            RelativeLayout messageLayout = binding.highlightLayout;
            highlightMessage(position, messageLayout);

            // The received rows use their own reply and image listener classes, each given the
            // bound position and this adapter.
            replyLayout.setOnClickListener(new ReceivedReplyClickListener(position, this));
            messageImage.setOnClickListener(new ReceivedImageClickListener(position, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i;
        String resourceName;
        // Each branch inflates its layout without attaching it to the parent, as RecyclerView
        // requires, then looks up every child in a fixed order.
        if (viewType == this.viewTypeSent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558490, parent, false);

            // Each lookup that returns null stores the missing id in i and skips the rest, so only
            // the first missing view is reported.
            WhatsAppTextView messageText = (WhatsAppTextView) ViewFinder.findChildView(2131361943, inflate);

            if (messageText == null) {
                i = 2131361943;
            } else {

                ImageView repliedImageFrame = (ImageView) ViewFinder.findChildView(2131362131, inflate);

                if (repliedImageFrame == null) {
                    i = 2131362131;
                } else {

                    ImageView repliedImage = (ImageView) ViewFinder.findChildView(2131362136, inflate);

                    if (repliedImage == null) {
                        i = 2131362136;
                    } else {

                        ImageView messageImage = (ImageView) ViewFinder.findChildView(2131362141, inflate);

                        if (messageImage == null) {
                            i = 2131362141;
                        } else {

                            // This child must exist but is not passed to the binding; its absence
                            // still aborts creation.
                            if (ViewFinder.findChildView(2131362311, inflate) != null) {

                                RelativeLayout messageLayout = (RelativeLayout) ViewFinder.findChildView(2131362313, inflate);

                                if (messageLayout == null) {
                                    i = 2131362313;
                                } else {

                                    RelativeLayout replyLayout = (RelativeLayout) ViewFinder.findChildView(2131362314, inflate);

                                    if (replyLayout == null) {
                                        i = 2131362314;
                                    } else {

                                        TextView dateText = (TextView) ViewFinder.findChildView(2131362456, inflate);

                                        if (dateText == null) {
                                            i = 2131362456;
                                        } else {

                                            // Another presence-only check; in the received layout
                                            // the same id is kept as senderText.
                                            if (ViewFinder.findChildView(2131362498, inflate) != null) {

                                                TextView dateHeader = (TextView) ViewFinder.findChildView(2131362511, inflate);

                                                if (dateHeader == null) {
                                                    i = 2131362511;
                                                } else {

                                                    TextView messageType = (TextView) ViewFinder.findChildView(2131362535, inflate);

                                                    if (messageType == null) {
                                                        i = 2131362535;
                                                    } else {

                                                        WhatsAppTextView repliedMessage = (WhatsAppTextView) ViewFinder.findChildView(2131362565, inflate);

                                                        if (repliedMessage == null) {
                                                            i = 2131362565;
                                                        } else {

                                                            TextView repliedName = (TextView) ViewFinder.findChildView(2131362566, inflate);

                                                            if (repliedName == null) {
                                                                i = 2131362566;
                                                            } else {
                                                                // All children were found, so the binding gets the
                                                                // root cast to RelativeLayout plus the views in the
                                                                // order its constructor takes them.
                                                                ItemSentMessageBinding binding =
                                                                        new ItemSentMessageBinding(
                                                                                (RelativeLayout) inflate,
                                                                                messageText,
                                                                                repliedImageFrame,
                                                                                repliedImage,
                                                                                messageImage,
                                                                                messageLayout,
                                                                                replyLayout,
                                                                                dateText,
                                                                                dateHeader,
                                                                                messageType,
                                                                                repliedMessage,
                                                                                repliedName);
                                                                return new SentMessageViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                i = 2131362498;
                                            }
                                        }
                                    }
                                }
                            } else {
                                i = 2131362311;
                            }
                        }
                    }
                }
            }
            // Turns the first missing id into its resource name for the message, then fails with
            // NullPointerException instead of returning a holder with missing views.
            resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == this.viewTypeReceived) {
            // Mirrors the sent branch with a different layout, adding the seen icon and the sender
            // text to the required views.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558491, parent, false);

            WhatsAppTextView messageText = (WhatsAppTextView) ViewFinder.findChildView(2131361943, inflate);


            if (messageText == null) {
                i = 2131361943;
            } else {

                ImageView repliedImageFrame = (ImageView) ViewFinder.findChildView(2131362131, inflate);


                if (repliedImageFrame == null) {
                    i = 2131362131;
                } else {

                    ImageView repliedImage = (ImageView) ViewFinder.findChildView(2131362136, inflate);


                    if (repliedImage == null) {
                        i = 2131362136;
                    } else {

                        ImageView messageImage = (ImageView) ViewFinder.findChildView(2131362141, inflate);


                        if (messageImage == null) {
                            i = 2131362141;
                        } else {

                            ImageView seenIcon = (ImageView) ViewFinder.findChildView(2131362213, inflate);


                            if (seenIcon == null) {
                                i = 2131362213;
                            } else if (ViewFinder.findChildView(2131362311, inflate) != null) {

                                RelativeLayout highlightLayout = (RelativeLayout) ViewFinder.findChildView(2131362313, inflate);


                                if (highlightLayout == null) {
                                    i = 2131362313;
                                } else {

                                    RelativeLayout replyLayout = (RelativeLayout) ViewFinder.findChildView(2131362314, inflate);


                                    if (replyLayout == null) {
                                        i = 2131362314;
                                    } else {

                                        TextView dateText = (TextView) ViewFinder.findChildView(2131362456, inflate);


                                        if (dateText == null) {
                                            i = 2131362456;
                                        } else {

                                            // Unlike in the sent layout, this id is stored and
                                            // passed to the binding as senderText.
                                            TextView senderText = (TextView) ViewFinder.findChildView(2131362498, inflate);

                                            if (senderText == null) {
                                                i = 2131362498;
                                            } else {

                                                TextView dateHeader = (TextView) ViewFinder.findChildView(2131362511, inflate);


                                                if (dateHeader == null) {
                                                    i = 2131362511;
                                                } else {

                                                    TextView messageType = (TextView) ViewFinder.findChildView(2131362535, inflate);


                                                    if (messageType == null) {
                                                        i = 2131362535;
                                                    } else {

                                                        WhatsAppTextView repliedMessage = (WhatsAppTextView) ViewFinder.findChildView(2131362565, inflate);


                                                        if (repliedMessage == null) {
                                                            i = 2131362565;
                                                        } else {

                                                            TextView repliedName = (TextView) ViewFinder.findChildView(2131362566, inflate);


                                                            if (repliedName == null) {
                                                                i = 2131362566;
                                                            } else {
                                                                ItemReceivedMessageBinding binding =
                                                                        new ItemReceivedMessageBinding(
                                                                                (RelativeLayout) inflate,
                                                                                messageText,
                                                                                repliedImageFrame,
                                                                                repliedImage,
                                                                                messageImage,
                                                                                seenIcon,
                                                                                highlightLayout,
                                                                                replyLayout,
                                                                                dateText,
                                                                                senderText,
                                                                                dateHeader,
                                                                                messageType,
                                                                                repliedMessage,
                                                                                repliedName);
                                                                return new ReceivedMessageViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                i = 2131362311;
                            }
                        }
                    }
                }
            }
            // Same failure path as the sent branch, naming the first required view that was not
            // found in the received layout.
            resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return onCreateViewHolder(parent, viewType);
        }
    }

    // Shows TODAY, YESTERDAY or the date above the first message of each day.
    public final void bindDateHeader(TextView dateHeader, int position) {
        // Built with the default locale, so today's string is formatted the same way
        // DateUtils.reformatDate is expected to produce "dd MMMM yyyy" text.
        DateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");

        // Converts the stored "dd-MM-yyyy hh:mm a" date into a day-only string, so two messages on
        // the same day give equal strings whatever their times.
        String reformatDate = DateUtils.reformatDate(
                messages.get(position).getMessageDate(),
                "dd-MM-yyyy hh:mm a",
                "dd MMMM yyyy"
        );

        // Today's day string, compared as text with reformatDate to decide whether to show TODAY.
        String today = outputFormat.format(new Date(System.currentTimeMillis()));
        // Parsing uses Locale.US so the AM/PM marker is read in English; the parsed Date is needed
        // only for the yesterday check.
        DateFormat localDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        Date parsedDate = null;
        try {
             // A parse failure or a missing date leaves parsedDate null, and the header is then hidden below.
             parsedDate = localDateFormat.parse(messages.get(position).getMessageDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // Both the reformatted text and the parsed Date are needed; if either is missing the
        // header is hidden, which also clears a header left on a recycled row.
        if (reformatDate.length() == 0 || parsedDate == null) {
            dateHeader.setVisibility(View.GONE);
        } else {
            // Rows after the first compare their day with the row above, because the list is shown
            // in list order and a header belongs only to the first row of a day.
            if (position > 0)  {

                String prevDate = DateUtils.reformatDate(
                        messages.get(position - 1).getMessageDate(),
                        "dd-MM-yyyy hh:mm a",
                        "dd MMMM yyyy"
                );
                // Same day as the previous message, so this row is not the first of its day and
                // shows no header.
                if (StringUtils.isSameText(reformatDate, prevDate)) {
                    dateHeader.setVisibility(View.GONE);
                } else if (!StringUtils.isSameText(reformatDate, today)) {
                    dateHeader.setVisibility(View.VISIBLE);
                    if (DateUtils.isYesterday(parsedDate.getTime())) {
                        StringUtils.setTextSafe(dateHeader, "YESTERDAY");
                    } else {


                        String stringData = "";
                        if (reformatDate.length() != 0) {
                            // Upper-cased with Locale.ROOT here, while the first row uses the
                            // default locale.
                            stringData = reformatDate.toUpperCase(Locale.ROOT);

                        }
                        StringUtils.setTextSafe(dateHeader, stringData);
                    }

                } else if (StringUtils.isSameText(reformatDate, today)) {
                    dateHeader.setVisibility(View.VISIBLE);
                    StringUtils.setTextSafe(dateHeader, "TODAY");
                }
            } else {

                // The first row has no previous message, so it always shows a header whenever its
                // date parsed and reformatted.
                if (!StringUtils.isSameText(reformatDate, today)) {
                    dateHeader.setVisibility(View.VISIBLE);
                    if (DateUtils.isYesterday(parsedDate.getTime())) {
                        StringUtils.setTextSafe(dateHeader, "YESTERDAY");
                    } else {

                        String dateu = "";
                        if (reformatDate.length() != 0) {
                            // Upper-casing with the default locale can differ from Locale.ROOT for
                            // some languages, such as the Turkish dotted i.
                            dateu = reformatDate.toUpperCase(Locale.getDefault());
                        }
                        StringUtils.setTextSafe(dateHeader, dateu);
                    }
                } else if (StringUtils.isSameText(reformatDate, today)) {
                    dateHeader.setVisibility(View.VISIBLE);
                    StringUtils.setTextSafe(dateHeader, "TODAY");
                }
            }
        }
    }

    /**
     * Fills the reply preview for a row from the message's replied_* fields, using the view
     * references passed in so the same code serves both layouts.
     */
    public final void bindRepliedMessage(int position, RelativeLayout replyLayout, TextView repliedName, TextView repliedMessage, ImageView repliedImageFrame, ImageView repliedImageView) {
        // Hidden first because views are recycled; it is shown again only when this message has
        // non-empty reply text.
        replyLayout.setVisibility(View.GONE);
        String repliedMsg = messages.get(position).getReplied_message();
        if (repliedMsg != null && repliedMsg.length() != 0) {
            replyLayout.setVisibility(View.VISIBLE);
            // A reply to the current user's own message is labelled "You" instead of the stored
            // user name.
            boolean userChecked = StringUtils.isSameText(messages.get(position).getReplied_message_userid(), this.currentUserId);
            if (userChecked) {
                StringUtils.setTextSafe(repliedName, "You");
            } else {
                String replyUserName = messages.get(position).getReplied_message_username();
                String replyUserFinalName = "";
                // A missing reply user name falls back to defaultName, so the name view is always
                // written and never keeps a recycled value.
                if (replyUserName != null && replyUserName.length() != 0) {
                    replyUserFinalName = messages.get(position).getReplied_message_username();
                } else {
                    replyUserFinalName = this.defaultName;
                }
                StringUtils.setTextSafe(repliedName, replyUserFinalName);
            }

            StringUtils.setTextSafe(repliedMessage, messages.get(position).getReplied_message());
            String replyImageUrl = messages.get(position).getReplied_image_url();

            // The reply thumbnail and its frame are shown and loaded only for a non-empty URL,
            // otherwise both are collapsed with GONE.
            if (replyImageUrl != null && replyImageUrl.length() != 0) {
                repliedImageFrame.setVisibility(View.VISIBLE);
                repliedImageView.setVisibility(View.VISIBLE);
                String replyImage = messages.get(position).getReplied_image_url();
                CommonUtils.loadImageWithCrossFade(activity , replyImage,repliedImageView);

            } else {
                repliedImageFrame.setVisibility(View.GONE);
                repliedImageView.setVisibility(View.GONE);
            }

        }
    }

    // Fades the row from the highlight colour to transparent once, then clears the highlight.
    public final void highlightMessage(int pos, RelativeLayout highlightLayout) {
        // Runs only for the row whose position equals highlightedPosition; all other binds leave
        // the layout's background alone.
        if (this.highlightedPosition == pos) {
            // Cleared before animating, so a later rebind of the same row does not flash again.
            this.highlightedPosition = -1;
            this.highlightAnimator = null;
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();

            // Start colour from a colour resource; the end value 0 is fully transparent in ARGB,
            // so ArgbEvaluator fades alpha and colour together.
            Object obj =activity.getResources().getColor(2131099939);
            Object obj2 = 0;
            // Both values are boxed Integers, which ArgbEvaluator reads as packed ARGB colours.
            this.highlightAnimator = ValueAnimator.ofObject(argbEvaluator, new Object[]{obj, obj2});

            try {
                messages.get(pos).getData();

                ValueAnimator valueAnimator = this.highlightAnimator;
                // The fade lasts 2000 ms, i.e. two seconds from the highlight colour to
                // transparent.
                valueAnimator.setDuration(2000L);
                ValueAnimator highlightAnimator = this.highlightAnimator;
                // The listener is given the layout and is called on every animation frame with the
                // current evaluated colour.
                highlightAnimator.addUpdateListener(new HighlightUpdateListener(highlightLayout));
                ValueAnimator highlightAnimator2 = this.highlightAnimator;
                highlightAnimator2.start();
            } catch (NumberFormatException e) {
                // A NumberFormatException or a missing colour resource is only logged, so the row
                // is shown without a highlight.
                e.printStackTrace();
            } catch (Resources.NotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }


    /**
     * Holds the sent-layout binding so onBindViewHolder can reach its views without new lookups.
     */
    public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemSentMessageBinding binding;

        public SentMessageViewHolder(ItemSentMessageBinding binding) {
            // The binding's root view becomes the holder's itemView, the view RecyclerView lays
            // out for the row.
            super(binding.rootView);
            this.binding = binding;
        }
    }


    /**
     * Holds the received-layout binding, including the seen icon and sender text that the sent
     * layout lacks.
     */
    public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemReceivedMessageBinding binding;

        public ReceivedMessageViewHolder(ItemReceivedMessageBinding binding) {
            // Same pattern as the sent holder: the binding root is the row view that RecyclerView
            // recycles.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
