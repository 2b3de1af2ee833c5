/*
 * Runnable with two unrelated jobs, chosen by taskType. Type 0 walks a snapshot of a chat's
 * messages and writes seen and message_deleted fields on mappable children. It then starts
 * listening to the chat's messages node through a ChatListener, which feeds MessageLoadTask. Any
 * other type evaluates a script in a web view and ignores the result.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import android.webkit.WebView;

import java.util.HashMap;

public final class MessageSeenTask implements Runnable {
    public final int taskType;
    public final Object snapshot;
    public final Object owner;

    public MessageSeenTask(int taskType, Object snapshot, Object owner) {
        this.taskType = taskType;
        this.snapshot = snapshot;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object owner = this.owner;
        Object snapshot = this.snapshot;
        switch (taskType) {
            // Type 0 marks incoming messages as seen, then attaches a ChatListener to this chat's
            // messages in place of the fragment's earlier one.
            case 0:
                DataSnapshot dataSnapshot = (DataSnapshot) snapshot;
                ChatFragment self = (ChatFragment) owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                for (DataSnapshot childNode : dataSnapshot.getChildren()) {
                    DatabaseReference reference = childNode.getRef();
                    MessageModel messageModel = null;
                    try {
                        // Children that fail to map stay null and are left untouched.
                        messageModel = childNode.getValue(MessageModel.class);
                    } catch (Exception exc) {
                    }
                    if (messageModel != null) {
                        String senderUid = messageModel.getSenderUid();
                        String targetUid = self.sendingUid;
                        // seen is set on every message not sent by sendingUid, compared ignoring
                        // case. A null or empty sender, or an empty sendingUid, also counts as not
                        // matching, so those messages are marked seen too. Each write goes through
                        // updateChildren, which changes only the named field.
                        if (senderUid == null || senderUid.length() == 0 || targetUid == null || targetUid.length() == 0 || !senderUid.equalsIgnoreCase(targetUid)) {
                            HashMap mapBuild = new HashMap();
                            mapBuild.put("seen", true);
                            reference.updateChildren(mapBuild);
                        }
                        try {
                            // A message not marked deleted gets message_deleted written as false.
                            // If reading the flag throws, the error is printed and the same false
                            // value is written.
                            if (!messageModel.getMessage_deleted()) {
                                HashMap mapBuild2 = new HashMap();
                                mapBuild2.put("message_deleted", false);
                                reference.updateChildren(mapBuild2);
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            HashMap mapBuild3 = new HashMap();
                            mapBuild3.put("message_deleted", false);
                            reference.updateChildren(mapBuild3);
                        }
                    }
                }
                String chatId = self.getChatId();
                FirebaseDatabase database = self.database;
                Intrinsics.checkNotNull(database);
                DatabaseReference child = database.getReference().child("messages").child(chatId);
                ChatListener chatListener = new ChatListener(self);
                // The old listener is removed from the old reference before setMessagesRef
                // replaces that reference. Swapping these two steps would leave the old listener
                // attached.
                if (self.getMessagesListener() != null) self.getMessagesRef().removeEventListener(self.getMessagesListener());
                self.setMessagesRef(child);
                self.setMessagesListener(chatListener);
                // addValueEventListener delivers the current value first and then each later
                // change, and every one of them reaches ChatListener.onDataChange.
                child.addValueEventListener(chatListener);
                break;
            // Other types run the string in owner as JavaScript in the web view given as snapshot.
            default:
                ((WebView) snapshot).evaluateJavascript((String) owner, null);
                break;
        }
    }
}
