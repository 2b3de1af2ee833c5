package app.chat;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;

import java.util.HashMap;

/**
 * Runnable with two roles chosen by taskType; snapshot and owner change type with it.
 */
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
            // messages.
            case 0:
                I3.a_2 dataSnapshot = (I3.a_2) snapshot;
                ChatFragment self = (ChatFragment) owner;
                S5.j_2.f(self, "this$0");
                for (V3.m_2 childNode : dataSnapshot.a) {
                    I3.f reference = dataSnapshot.b.d(childNode.a.a);
                    V3.i_2 valueNodeOf = V3.i_2.e(childNode.b);
                    MessageModel messageModel = null;
                    try {
                        // A child that cannot be mapped becomes null and is skipped, so one bad
                        // record does not stop the loop.
                        messageModel = (MessageModel) R3.a_2.b(MessageModel.class, valueNodeOf.a.getValue());
                    } catch (Exception exc) {
                    }
                    if (messageModel != null) {
                        String senderUid = messageModel.getSenderUid();
                        String targetUid = self.sendingUid;
                        // Messages are marked seen unless the sender matches sendingUid; a missing
                        // uid on either side also counts as not matching.
                        if (senderUid == null || senderUid.length() == 0 || targetUid == null || targetUid.length() == 0 || !senderUid.equalsIgnoreCase(targetUid)) {
                            HashMap mapBuild = new HashMap();
                            mapBuild.put("seen", true);
                            reference.h(mapBuild);
                        }
                        // Writes message_deleted=false when the flag is false, and also when
                        // reading it throws, so the field always ends up present.
                        try {
                            if (!messageModel.getMessage_deleted()) {
                                HashMap mapBuild2 = new HashMap();
                                mapBuild2.put("message_deleted", false);
                                reference.h(mapBuild2);
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            HashMap mapBuild3 = new HashMap();
                            mapBuild3.put("message_deleted", false);
                            reference.h(mapBuild3);
                        }
                    }
                }
                // The listener is added after the loop, so the first load already sees the seen
                // flags written above.
                int requestCode = ChatFragment.REQUEST_CODE;
                String chatId = self.getChatId();
                I3.h_2 database = self.database;
                S5.j_2.c(database);
                I3.f child = database.b().d("messages").d(chatId);
                ChatListener chatListener = new ChatListener(self);
                child.b(chatListener);
                break;
            // Other types run the string in owner as JavaScript in the web view of the snapshot
            // object.
            default:
                ((l7.a_2) snapshot).R.evaluateJavascript((String) owner, null);
                break;
        }
    }
}
