// Stand-in for kotlinx.coroutines.internal.ThreadState (internal to kotlinx-coroutines): the saved
// values of the thread context elements that app/coroutine/ThreadContextKt.kt updates, in order.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement<Object>[] elements;
    public int i;

    @SuppressWarnings("unchecked")
    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
