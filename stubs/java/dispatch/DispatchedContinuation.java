// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (internal to kotlinx-coroutines),
// as phonepe/PhonePeSdkHelper reads it: the wrapped continuation and the
// thread-context count or element; resuming resumes the wrapped continuation.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class DispatchedContinuation<T> implements Continuation<T> {
    public final Continuation<T> continuation;
    public final Object countOrElement;

    public DispatchedContinuation(Continuation<T> continuation, Object countOrElement) {
        this.continuation = continuation;
        this.countOrElement = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // This always resumes inline; kotlinx-coroutines may dispatch it instead.
        continuation.resumeWith(result);
    }
}
