package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatTaskSource {
    /**
     * HeartBeatController queues HeartBeatPayloadTask here unless G.j_2.a returns false.
     */
    Task getTask();
}
