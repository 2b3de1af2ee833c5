/*
 * Runnable with two unrelated jobs, chosen by taskType. Type 0 runs on the UI thread after
 * MessageLoadTask rebuilds the message list: it shows either the list or the empty layout, creates
 * or refreshes the adapter, and reattaches the action, scroll and swipe handlers. Any other type
 * is posted by MessageLoadTask's other branch and writes the startup profile on a short-lived
 * background thread.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import app.utils.SwipeRevealCallback;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;
import com.evvitor.poultryexpert.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import chat.adapter.MessageAdapter;
import app.chat.databinding.ChatBinding;
import app.update.HomeBinding;
import app.chat.ui.MessageActionListener;
import app.utils.AppPrefs;

public final class UiUpdateTask implements Runnable {
    public final int taskType;
    public final Object owner;

    public UiUpdateTask(int taskType, Object owner) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String string;
        switch (taskType) {
            case 0:
                ChatFragment self = (ChatFragment) owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ArrayList<MessageModel> messages = self.messages;
                Intrinsics.checkNotNull(messages);
                // An empty list goes to the else branch, which shows the greeting instead of the
                // list.
                if (messages.size() > 0) {
                    ChatBinding chatBinding = self.binding;
                    Intrinsics.checkNotNull(chatBinding);
                    chatBinding.emptyLayout.setVisibility(View.GONE);
                    ChatBinding chatBinding2 = self.binding;
                    Intrinsics.checkNotNull(chatBinding2);
                    chatBinding2.recyclerView.setVisibility(View.VISIBLE);
                    self.animator = null;
                    Object[] objArr = new Object[2];
                    Context context = self.activity;
                    Intrinsics.checkNotNull(context);
                    objArr[0] = Integer.valueOf(context.getResources().getColor(R.color.highlight_color));
                    objArr[1] = 0;
                    // Builds a fresh color animator running from the highlight color to 0, an ARGB
                    // value with zero alpha, and stores it on the fragment. The animator is not
                    // started here.
                    self.animator = ValueAnimator.ofObject(new ArgbEvaluator(), objArr);
                    MessageAdapter adapter = self.messageAdapter;
                    if (adapter != null) {
                        ArrayList<MessageModel> messages1 = self.messages;
                        Intrinsics.checkNotNull(messages1);
                        String sendingUid = self.sendingUid;
                        // An existing adapter keeps its identity. Its message list and current
                        // user id are swapped in place, and notifyDataSetChanged then rebinds
                        // every row.
                        adapter.messages = messages1;
                        Intrinsics.checkNotNull(sendingUid);
                        adapter.currentUserId = sendingUid;
                        RecyclerView.Adapter adapter2 = self.messageAdapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                        ChatBinding chatBinding3 = self.binding;
                        Intrinsics.checkNotNull(chatBinding3);
                        MessageAdapter rvChatAdapter = self.messageAdapter;
                        Integer num = null;
                        if (rvChatAdapter != null) {
                            // num stays null only if messageAdapter is null, and this branch was
                            // entered with a non-null adapter.
                            num = rvChatAdapter.messages.size();
                        }
                        Intrinsics.checkNotNull(num);
                        // Scrolls to the newest message, at the last index: with 12 messages it
                        // moves to position 11. The list is non-empty here, so the index is never
                        // negative.
                        chatBinding3.recyclerView.scrollToPosition(num - 1);
                    } else {
                        FragmentActivity fragmentActivity = self.activity;
                        Intrinsics.checkNotNull(fragmentActivity);
                        ArrayList<MessageModel> arrayList = self.messages;
                        Intrinsics.checkNotNull(arrayList);
                        String sendingUid2 = self.sendingUid;
                        // On the first load a new adapter is created and set. This path does not
                        // scroll to the end.
                        self.messageAdapter = new MessageAdapter(fragmentActivity, arrayList, sendingUid2);
                        ChatBinding chatBinding4 = self.binding;
                        Intrinsics.checkNotNull(chatBinding4);
                        chatBinding4.recyclerView.setAdapter(self.messageAdapter);
                    }
                    MessageAdapter rvChatAdapter2 = self.messageAdapter;
                    Intrinsics.checkNotNull(rvChatAdapter2);
                    // The action listener, scroll listener and swipe helper are added again on
                    // every refresh; the earlier scroll listener is dropped first.
                    rvChatAdapter2.listener = new MessageActionListener(self);
                    ChatBinding chatBinding5 = self.binding;
                    Intrinsics.checkNotNull(chatBinding5);
                    ScrollVisibilityListener scrollListener = new ScrollVisibilityListener(self);
                    // clearOnScrollListeners drops every scroll listener on this list, not only an
                    // earlier ScrollVisibilityListener, so each refresh leaves exactly one.
                    chatBinding5.recyclerView.clearOnScrollListeners();
                    chatBinding5.recyclerView.addOnScrollListener(scrollListener);
                    FragmentActivity fragmentActivity2 = self.activity;
                    HomeBinding swipeController = new HomeBinding(self);
                    SwipeRevealCallback callback = new SwipeRevealCallback(fragmentActivity2, swipeController);
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    ChatBinding chatBinding6 = self.binding;
                    Intrinsics.checkNotNull(chatBinding6);
                    RecyclerView recyclerView = chatBinding6.recyclerView;
                    // Attaching detaches the helper from any earlier view first, then registers
                    // its decoration, touch and child-attach listeners on this list.
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                } else {
                    ChatBinding chatBinding7 = self.binding;
                    Intrinsics.checkNotNull(chatBinding7);
                    chatBinding7.recyclerView.setVisibility(View.GONE);
                    ChatBinding chatBinding8 = self.binding;
                    Intrinsics.checkNotNull(chatBinding8);
                    chatBinding8.emptyLayout.setVisibility(View.VISIBLE);
                    String consolationGreetingMsg = AppPrefs.getString("ConsolationGreetingMsg");
                    // A non-empty saved greeting is shown. Otherwise the built-in msg_greeting
                    // string is used.
                    if ((consolationGreetingMsg.length() == 0 ? "" : consolationGreetingMsg).length() > 0) {
                        ChatBinding chatBinding9 = self.binding;
                        Intrinsics.checkNotNull(chatBinding9);
                        String consolationGreetingMsg2 = AppPrefs.getString("ConsolationGreetingMsg");
                        string = consolationGreetingMsg2.length() != 0 ? consolationGreetingMsg2 : "";
                        try {
                            // The saved greeting is URL-decoded as UTF-8, so
                            // "Hello%20there+friend" shows as "Hello there friend". A malformed %
                            // sequence makes decode throw IllegalArgumentException, which is not
                            // caught here.
                            string = URLDecoder.decode(string, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // Every Java platform must support UTF-8, so this path is not expected
                            // to run. sneakyThrow rethrows the checked exception unchanged.
                            throw sneakyThrow(e);
                        }
                        chatBinding9.greetingText.setText(string);
                    } else {
                        ChatBinding chatBinding10 = self.binding;
                        Intrinsics.checkNotNull(chatBinding10);
                        string = self.getString(R.string.msg_greeting);
                        chatBinding10.greetingText.setText(string);
                    }
                }
                return;
            // Other types write the app's startup profile on a single-thread pool that keeps no
            // core thread.
            default:
                Context context3 = (Context) owner;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
                // The pool has a core size of 0, a maximum of 1, a keep-alive of 0 ms and an
                // unbounded queue. execute starts one worker, the worker runs writeProfile, and it
                // ends as soon as the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, workQueue);
                threadPoolExecutor.execute(() -> ProfileInstaller.writeProfile(context3));
                break;
        }
    }

    // Rethrows a checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so the original exception itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns.
        throw (T) throwable;
    }
}
