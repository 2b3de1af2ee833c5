/*
 * Records and reports app heartbeats through a HeartBeatStorage obtained from a provider.
 * getHeartBeatCode checks the storage and, if a heartbeat is due, writes the formatted current
 * date. flushHeartBeats queues a HeartBeatStoreTask and getTask queues a HeartBeatPayloadTask,
 * both on one shared executor. Both tasks lock this controller, the same monitor held by the
 * synchronized getHeartBeatCode, so these steps never overlap. Both queuing methods do nothing
 * while the user is locked.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatController implements HeartBeatTaskSource, HeartBeatSource {
    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();
    public final Context context;
    public final ThreadPoolExecutor executor;
    public final Set<HeartBeatConsumer> listeners;
    public final HeartBeatStorageProvider storage;
    public final Provider<UserAgentPublisher> userAgentProvider;

    public HeartBeatController(Context context, String userAgent, Set<HeartBeatConsumer> set, Provider<UserAgentPublisher> userAgentProvider) {
        HeartBeatStorageProvider heartBeatStorageProvider = new HeartBeatStorageProvider(context, userAgent);
        // With no core threads, at most one thread and an unbounded queue, tasks run one at a time
        // in submission order, and the thread ends after 30 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storage = heartBeatStorageProvider;
        this.listeners = set;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final Task getTask() {
        // While the user is locked, no payload task is queued and storage is untouched.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        // The returned Task completes with the encoded payload string built by
        // HeartBeatPayloadTask.
        return Tasks.call(this.executor, new HeartBeatPayloadTask(this));
    }

    @Override
    public final synchronized int getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        // The provider builds a new HeartBeatStorage on each get(), so this one instance is used
        // for both the check and the write.
        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.storage.get();
        boolean shouldSendHeartBeat;
        synchronized (heartBeatStorage) {
            shouldSendHeartBeat = heartBeatStorage.shouldSendHeartBeat(currentTimeMillis);
        }
        if (shouldSendHeartBeat) {
            synchronized (heartBeatStorage) {
                String formatDate = heartBeatStorage.formatDate(System.currentTimeMillis());
                SharedPreferences sharedPreferences = heartBeatStorage.preferences;
                // commit() writes last-used-date synchronously before the date is added to the
                // used dates.
                sharedPreferences.edit().putString("last-used-date", formatDate).commit();
                heartBeatStorage.addUsedDate(formatDate);
            }
        }
        // 3 when a heartbeat was due and its date was recorded, 1 otherwise.
        return shouldSendHeartBeat ? 3 : 1;
    }

    public final void flushHeartBeats() {
        // Nothing is queued when there are no listeners or the user is locked.
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            // Runs on the same single-thread executor as payload tasks, so a store queued before a
            // getTask call is done before that payload is built.
            Tasks.call(this.executor, new HeartBeatStoreTask(this));
        }
    }

    public HeartBeatController() {
        throw null;
    }
}
