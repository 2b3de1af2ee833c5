// Stand-in for kotlinx-coroutines' UndispatchedCoroutine and updateUndispatchedCompletion (internal
// to that library), as phonepe/PhonePeSdkHelper calls them: the first undispatched completion up a
// continuation's frames keeps the thread context to restore; clearThreadContext says whether the
// caller still has to restore it itself.
package dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class UndispatchedCompletion(override val callerFrame: CoroutineStackFrame?) : CoroutineStackFrame {
    private val saved = ThreadLocal<Pair<CoroutineContext, Any?>>()

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        saved.set(Pair(context, oldValue))
    }

    fun clearThreadContext(): Boolean {
        val wasSaved = saved.get() != null
        saved.remove()
        return wasSaved
    }

    override fun getStackTraceElement(): StackTraceElement? = null
}

/**
 * kotlinx-coroutines also needs an UndispatchedMarker in the context and starts the search at the
 * caller frame.
 */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? {
    var frame = continuation as? CoroutineStackFrame
    while (frame != null) {
        if (frame is UndispatchedCompletion) {
            frame.saveThreadContext(context, oldValue)
            return frame
        }
        frame = frame.callerFrame
    }
    return null
}
