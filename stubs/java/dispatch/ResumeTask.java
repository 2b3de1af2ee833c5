// Stand-in for kotlinx-coroutines' CancellableContinuationImpl state (internal to that library;
// R8-renamed), as phonepe/PhonePeSdkHelper resumes it: the task's state, a Throwable when it failed.
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ResumeTask {
    public static final AtomicReferenceFieldUpdater<ResumeTask, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(ResumeTask.class, Object.class, "state");
    public volatile Object state;

    /**
     * kotlinx-coroutines stores a failure as CompletedExceptionally, not as a bare Throwable.
     */
    public Throwable exceptionalResult(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    public Object successfulResult(Object state) {
        return state;
    }
}
