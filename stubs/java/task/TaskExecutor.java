// Stands in for play-services-tasks' direct executor (internal there): runs each task at once on
// the calling thread.
package task;

import java.util.concurrent.Executor;

public enum TaskExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
