/*
 * Records one heartbeat for the current user agent and time, running on the controller's executor
 * under the controller's lock.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatStoreTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatStoreTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() {
        HeartBeatController heartBeatController = this.controller;
        // Same lock as the payload task, so a store never runs between that task's read and clear.
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController.storage.get();
            long currentTimeMillis = System.currentTimeMillis();
            // The agent is read from the UserAgentPublisher when the task runs, not when it is
            // queued.
            heartBeatStorage.storeHeartBeat(heartBeatController.userAgentProvider.get().getUserAgent(), currentTimeMillis);
            return null;
        }
    }
}
