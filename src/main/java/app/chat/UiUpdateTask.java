package app.chat;

import app.utils.SwipeCallback;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;
import com.evvitor.poultryexpertadmin.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.adapter.ChatAdapter;
import app.chat.databinding.ChatBinding;
import app.chat.ui.HomeBinding;
import app.chat.ui.MessageActionListener;
import app.utils.AppPrefs;

/**
 * Runnable with two roles chosen by taskType; owner is a ChatFragment or a Context.
 */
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
            // Type 0 runs on the UI thread after MessageLoadTask and shows either the message list
            // or the empty greeting.
            case 0:
                ChatFragment self = (ChatFragment) owner;
                S5.j_2.f(self, "this$0");
                ArrayList<MessageModel> messages = self.messages;
                S5.j_2.c(messages);
                if (messages.size() > 0) {
                    ChatBinding chatBinding = self.binding;
                    S5.j_2.c(chatBinding);
                    chatBinding.emptyLayout.setVisibility(View.GONE);
                    ChatBinding chatBinding2 = self.binding;
                    S5.j_2.c(chatBinding2);
                    chatBinding2.recyclerView.setVisibility(View.VISIBLE);
                    // A new animator from the highlight color to 0 (transparent) is built on every
                    // refresh.
                    self.animator = null;
                    Object[] objArr = new Object[2];
                    Context context = self.activity;
                    S5.j_2.c(context);
                    objArr[0] = Integer.valueOf(context.getResources().getColor(R.color.highlight_color));
                    objArr[1] = 0;
                    self.animator = ValueAnimator.ofObject(new ArgbEvaluator(), objArr);
                    ChatAdapter adapter = self.imagePicker;
                    // The first refresh creates the adapter; later refreshes swap its list and
                    // uid, notify it, and scroll to the newest message.
                    if (adapter != null) {
                        ArrayList<MessageModel> messages1 = self.messages;
                        S5.j_2.c(messages1);
                        String sendingUid = self.sendingUid;
                        adapter.messages = messages1;
                        S5.j_2.c(sendingUid);
                        adapter.currentUid = sendingUid;
                        RecyclerView.Adapter adapter2 = self.imagePicker;
                        if (adapter2 != null) {
                            adapter2.f();
                        }
                        ChatBinding chatBinding3 = self.binding;
                        S5.j_2.c(chatBinding3);
                        ChatAdapter rvChatAdapter = self.imagePicker;
                        Integer num = null;
                        if (rvChatAdapter != null) {
                            num = rvChatAdapter.messages.size();
                        }
                        S5.j_2.c(num);
                        // num is at least 1 here, as the size was checked above, so the index is
                        // never negative.
                        chatBinding3.recyclerView.d0(num - 1);
                    } else {
                        FragmentActivity fragmentActivity = self.activity;
                        S5.j_2.c(fragmentActivity);
                        ArrayList<MessageModel> arrayList = self.messages;
                        S5.j_2.c(arrayList);
                        String sendingUid2 = self.sendingUid;
                        self.imagePicker = new ChatAdapter(fragmentActivity, arrayList, sendingUid2);
                        ChatBinding chatBinding4 = self.binding;
                        S5.j_2.c(chatBinding4);
                        chatBinding4.recyclerView.setAdapter(self.imagePicker);
                    }
                    ChatAdapter rvChatAdapter2 = self.imagePicker;
                    S5.j_2.c(rvChatAdapter2);
                    // The action listener, scroll listener and swipe helper are added again on
                    // every refresh, so scroll listeners pile up on the RecyclerView.
                    rvChatAdapter2.actionListener = new MessageActionListener(self);
                    ChatBinding chatBinding5 = self.binding;
                    S5.j_2.c(chatBinding5);
                    ScrollVisibilityListener scrollListener = new ScrollVisibilityListener(self);
                    chatBinding5.recyclerView.g(scrollListener);
                    FragmentActivity fragmentActivity2 = self.activity;
                    HomeBinding swipeController = new HomeBinding(self);
                    SwipeCallback callback = new SwipeCallback(fragmentActivity2, swipeController);
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    ChatBinding chatBinding6 = self.binding;
                    S5.j_2.c(chatBinding6);
                    RecyclerView recyclerView = chatBinding6.recyclerView;
                    // Hand-written form of attaching the helper to a RecyclerView: it first
                    // detaches from any earlier view, then registers its decoration, touch
                    // listener and child-attach listener and a gesture detector.
                    RecyclerView rVToAttachTo = itemTouchHelper.r;
                    // A new helper has r null, so the detach block is skipped and it attaches
                    // straight to this list.
                    if (rVToAttachTo != recyclerView) {
                        RecyclerView.OnItemTouchListener onItemTouchListener = itemTouchHelper.z;
                        if (rVToAttachTo != null) {
                            rVToAttachTo.Y(itemTouchHelper);
                            itemTouchHelper.r.B.remove(onItemTouchListener);
                            if (itemTouchHelper.r.C == onItemTouchListener) {
                                itemTouchHelper.r.C = null;
                            }
                            ArrayList list = itemTouchHelper.r.N;
                            if (list != null) {
                                list.remove(itemTouchHelper);
                            }
                            ArrayList arrayList2 = itemTouchHelper.p;
                            // Runs size times but always reads item 0; the list is cleared
                            // afterwards.
                            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                RecyclerView.ViewHolder viewHolder = ((ItemTouchHelper.RecoverAnimation) arrayList2.get(0)).e;
                                itemTouchHelper.m.getClass();
                                ItemTouchHelper.Callback.a(viewHolder);
                            }
                            arrayList2.clear();
                            itemTouchHelper.w = null;
                            VelocityTracker velocityTracker = itemTouchHelper.t;
                            if (velocityTracker != null) {
                                velocityTracker.recycle();
                                itemTouchHelper.t = null;
                            }
                            ItemTouchHelper.e_2 simpleOnItemTouchListener = itemTouchHelper.y;
                            if (simpleOnItemTouchListener != null) {
                                simpleOnItemTouchListener.a = false;
                                itemTouchHelper.y = null;
                            }
                            if (itemTouchHelper.x != null) {
                                itemTouchHelper.x = null;
                            }
                        }
                        itemTouchHelper.r = recyclerView;
                        Resources resources = recyclerView.getResources();
                        // Swipe escape speeds come from resources and the touch slop from the
                        // view's context, so they scale with screen density.
                        itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                        itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                        itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                        itemTouchHelper.r.f(itemTouchHelper);
                        itemTouchHelper.r.B.add(onItemTouchListener);
                        RecyclerView recyclerView2 = itemTouchHelper.r;
                        if (recyclerView2.N == null) {
                            recyclerView2.N = new ArrayList();
                        }
                        recyclerView2.N.add(itemTouchHelper);
                        itemTouchHelper.y = itemTouchHelper.new e_2();
                        Context context2 = itemTouchHelper.r.getContext();
                        ItemTouchHelper.e_2 simpleOnItemTouchListener2 = itemTouchHelper.y;
                        itemTouchHelper.x = new K.o_2(context2, simpleOnItemTouchListener2);
                    }
                } else {
                    ChatBinding chatBinding7 = self.binding;
                    S5.j_2.c(chatBinding7);
                    chatBinding7.recyclerView.setVisibility(View.GONE);
                    ChatBinding chatBinding8 = self.binding;
                    S5.j_2.c(chatBinding8);
                    chatBinding8.emptyLayout.setVisibility(View.VISIBLE);
                    String consolationGreetingMsg = AppPrefs.getString("ConsolationGreetingMsg");
                    // The stored greeting is URL-decoded as UTF-8, so '+' and %XX sequences turn
                    // into characters.
                    if ((consolationGreetingMsg.length() == 0 ? "" : consolationGreetingMsg).length() > 0) {
                        ChatBinding chatBinding9 = self.binding;
                        S5.j_2.c(chatBinding9);
                        String consolationGreetingMsg2 = AppPrefs.getString("ConsolationGreetingMsg");
                        string = consolationGreetingMsg2.length() != 0 ? consolationGreetingMsg2 : "";
                        try {
                            string = URLDecoder.decode(string, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported, so this branch is not expected to run.
                            throw sneakyThrow(e);
                        }
                        chatBinding9.greetingText.setText(string);
                    } else {
                        ChatBinding chatBinding10 = self.binding;
                        S5.j_2.c(chatBinding10);
                        string = self.q(R.string.msg_greeting);
                        chatBinding10.greetingText.setText(string);
                    }
                }
                return;
            // Other types run g0.g_2 on a single-thread pool that keeps no core thread.
            default:
                Context context3 = (Context) owner;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, workQueue);
                threadPoolExecutor.execute(new g0.g_2(context3));
                break;
        }
    }

    // Rethrows a checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
