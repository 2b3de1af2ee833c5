/*
 * Runnable with two unrelated jobs, chosen by taskType. Type 0 is run off the main thread by
 * ChatListener: it rebuilds the chat fragment's message list from a snapshot, counts unseen
 * messages from the other user, posts UiUpdateTask type 0 to redraw the list, and reports the
 * count. Any other type posts UiUpdateTask type 1 on the main looper after a random delay, and
 * that task writes the startup profile.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;

import java.util.ArrayList;
import java.util.Random;

public final class MessageLoadTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object snapshot;

    public MessageLoadTask(int taskType, Object owner, Object snapshot) {
        this.taskType = taskType;
        this.owner = owner;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatFragment self = (ChatFragment) owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                DataSnapshot dataSnapshot = (DataSnapshot) snapshot;
                // The list is replaced with a fresh one before parsing, so nothing from an earlier
                // load survives into this one.
                self.messages = new ArrayList<>();
                int unseenCount = 0;
                for (DataSnapshot childNode : dataSnapshot.getChildren()) {
                    DatabaseReference reference = childNode.getRef();
                    MessageModel messageModel = null;
                    try {
                        // A child that cannot be mapped to MessageModel leaves messageModel null
                        // instead of ending the loop.
                        messageModel = childNode.getValue(MessageModel.class);
                    } catch (Exception exc) {
                    }
                    if (messageModel != null) {
                        messageModel.setMessage_key(reference.getKey());
                    }
                    if (messageModel != null && !messageModel.getSeen()) {
                        String senderUid = messageModel.getSenderUid();
                        String receiverUid = self.receivingUid;
                        // A message is counted only when its sender matches receivingUid, ignoring
                        // case, and both ids are non-empty. Example: five children, two of them
                        // unseen from the receiver and one unseen from the sending user, give an
                        // unseenCount of 2.
                        if (senderUid != null && senderUid.length() != 0 && receiverUid != null && receiverUid.length() != 0 && senderUid.equalsIgnoreCase(receiverUid)) {
                            unseenCount++;
                        }
                    }
                    ArrayList<MessageModel> arrayList = self.messages;
                    Intrinsics.checkNotNull(arrayList);
                    // A child that cannot be mapped is skipped, as in MessageSeenTask.
                    if (messageModel != null) arrayList.add(messageModel);
                }
                Activity activity = self.activity;
                Intrinsics.checkNotNull(activity);
                UiUpdateTask uiUpdateTask = new UiUpdateTask(0, self);
                // The redraw is posted to the UI thread. updateUnreadCount then runs here on the
                // calling thread right after the post, without waiting for the redraw.
                activity.runOnUiThread(uiUpdateTask);
                self.updateUnreadCount(unseenCount, self.receivingUid, self.sendingUid);
                break;
            default:
                // Other types schedule profile work on the main looper 5000 to 5999 ms later; API
                // 28 and up use an asynchronous handler.
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) owner;
                profileInstallerInitializer.getClass();
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Example: if nextInt returns 342, the task runs 5342 ms later.
                int random = new Random().nextInt(Math.max(1000, 1)) + 5000;
                UiUpdateTask task = new UiUpdateTask(1, (Context) this.snapshot);
                mainHandler.postDelayed(task, random);
                break;
        }
    }
}
