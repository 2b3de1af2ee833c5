package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatTaskSource {
    /**
     * HeartBeatController queues HeartBeatPayloadTask here unless the user is locked.
     */
    Task getTask();
}
