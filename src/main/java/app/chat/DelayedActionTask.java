/*
 * Runnable posted with a delay. Type 0 hides the chat fragment's date header, which
 * ScrollVisibilityListener schedules six seconds after each scroll; any other type finishes the
 * given activity. The target must match the type its case casts to.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.chat.databinding.ChatBinding;

public final class DelayedActionTask implements Runnable {
    public final int actionType;
    public final Object target;

    public DelayedActionTask(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                ChatBinding chatBinding;
                ChatFragment self = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                chatBinding = self.binding;
                // checkNotNull throws NullPointerException if the fragment's binding is null when
                // the delay expires.
                Intrinsics.checkNotNull(chatBinding);
                chatBinding.dateHeader.setVisibility(View.GONE);
                break;
            default:
                ComponentActivity fm = (ComponentActivity) target;
                try {
                    // The platform's default back action: the activity finishes.
                    fm.finishAfterTransition();
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    // Only these two exceptions with these exact messages are swallowed. Any other
                    // message is rethrown, including a null one, because areEqual treats a null
                    // message as unequal to the text.
                    if (!Intrinsics.areEqual(message, "Can not perform this action after onSaveInstanceState")) throw e;
                } catch (NullPointerException e2) {
                    String message2 = e2.getMessage();
                    if (!Intrinsics.areEqual(message2, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) throw e2;
                }
                break;
        }
    }
}
