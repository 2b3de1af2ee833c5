// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (internal to kotlinx-coroutines,
// its fields R8-renamed), as phonepe/PhonePeSdkHelper reads it: the wrapped continuation (e) and the
// thread-context count or element (g); resuming resumes the wrapped continuation.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class DispatchedContinuation<T> implements Continuation<T> {
    public final Continuation<T> e;
    public final Object g;

    public DispatchedContinuation(Continuation<T> continuation, Object countOrElement) {
        this.e = continuation;
        this.g = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return e.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        e.resumeWith(result);
    }
}
