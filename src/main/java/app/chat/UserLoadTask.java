/*
 * Runnable with two unrelated jobs, chosen by taskType. Type 0 maps a user snapshot onto the chat
 * fragment and, when the user has a non-empty notification token, copies that token and the app id
 * onto the fragment. Any other type runs a Callable and completes a TaskCompletionSource with its
 * outcome.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel;

import java.util.concurrent.Callable;

public final class UserLoadTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object result;

    public UserLoadTask(int taskType, Object owner, Object result) {
        this.taskType = taskType;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatFragment self = (ChatFragment) owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                UserModel userModel = ((DataSnapshot) result).getValue(UserModel.class);
                // user is replaced even when mapping yields null. notificationTopic and appId
                // change only when a non-empty token is present, so they may still hold an earlier
                // user's values.
                self.user = userModel;
                if (userModel != null) {
                    String notificationToken = userModel.getNotificationToken();
                    if (notificationToken != null && notificationToken.length() != 0) {
                        UserModel userModel3 = self.user;
                        Intrinsics.checkNotNull(userModel3);
                        String notificationToken2 = userModel3.getNotificationToken();
                        Intrinsics.checkNotNull(notificationToken2);
                        self.notificationTopic = notificationToken2;
                        UserModel userModel4 = self.user;
                        Intrinsics.checkNotNull(userModel4);
                        self.appId = userModel4.getAppID();
                    }
                }
                break;
            // Other types run source.call() and pass its result, or its exception, to the completion
            // source, so the task always completes.
            default:
                Callable source = (Callable) owner;
                TaskCompletionSource completionSource = (TaskCompletionSource) result;
                try {
                    // call() runs on the thread running this task. A thrown Exception becomes the
                    // task's failure, so listeners see it through the Task rather than here.
                    completionSource.setResult(source.call());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                break;
        }
    }
}
