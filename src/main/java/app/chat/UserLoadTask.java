package app.chat;

import com.google.firebase.messaging.x_2;
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel;

/**
 * Runnable with two roles chosen by taskType; owner and result change type with it.
 */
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
            // Type 0 loads the chat partner's UserModel from the snapshot; topic and app id are
            // set only when the notification token is non-empty, otherwise the old values stay.
            case 0:
                ChatFragment self = (ChatFragment) owner;
                S5.j_2.f(self, "this$0");
                UserModel userModel = (UserModel) R3.a_2.b(UserModel.class, ((I3.a_2) result).a.a.getValue());
                self.userModel = userModel;
                if (userModel != null) {
                    String notificationToken = userModel.getNotificationToken();
                    if (notificationToken != null && notificationToken.length() != 0) {
                        UserModel userModel3 = self.userModel;
                        S5.j_2.c(userModel3);
                        String notificationToken2 = userModel3.getNotificationToken();
                        S5.j_2.c(notificationToken2);
                        self.notificationTopic = notificationToken2;
                        UserModel userModel4 = self.userModel;
                        S5.j_2.c(userModel4);
                        self.appId = userModel4.getAppID();
                    }
                }
                break;
            // Other types run source.a() and pass its result, or its exception, to the completion
            // source, so the task always completes.
            default:
                x_2 source = (x_2) owner;
                t2.i_2 completionSource = (t2.i_2) result;
                try {
                    completionSource.b(source.a());
                } catch (Exception e) {
                    completionSource.a(e);
                }
                break;
        }
    }
}
