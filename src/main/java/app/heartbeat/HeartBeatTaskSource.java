package app.heartbeat;

import t2.E_2;

public interface HeartBeatTaskSource {
    /**
     * HeartBeatController queues HeartBeatPayloadTask here unless G.j_2.a returns false.
     */
    E_2 getTask();
}
