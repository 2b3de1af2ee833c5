package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task has finished, whatever its outcome.
 */
public interface TaskCallback {
    /**
     * Called for successful, failed and cancelled tasks alike.
     */
    Object onComplete(Task task);
}
