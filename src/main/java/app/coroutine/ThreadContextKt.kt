/*
 * Saves and restores the thread-local state of the ThreadContextElement entries in a coroutine
 * context. updateThreadContext returns a token that must be passed back to restoreThreadContext
 * with the same context: the NO_THREAD_ELEMENTS sentinel, one element's old value, or a
 * ThreadState holding each element with its old value.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Counts the thread context elements; a single element is kept as the element itself
    val state = oldState ?: context.fold<Any>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            val n = count as? Int ?: 1
            // With two elements the accumulator goes 0, then the first element, then 2.
            if (n == 0) element else n + 1
        } else {
            count
        }
    }

    // With no elements, the sentinel tells restoreThreadContext to do nothing.
    if (state == 0) return NO_THREAD_ELEMENTS

    return when (state) {
        is Int -> {
            // Elements are updated in fold order, and each old value is stored at the same index
            // as its element.
            context.fold(ThreadState(context, state)) { st, element ->
                if (element is ThreadContextElement<*>) {
                    val oldValue = element.updateThreadContext(st.context)
                    st.values[st.i] = oldValue
                    st.elements[st.i++] = element as ThreadContextElement<Any?>
                }
                st
            }
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    if (oldState is ThreadState) {
        // Elements are restored in reverse order, so the last one applied is undone first.
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(oldState.context, oldState.values[i])
        }
        return
    }

    // The single element is found again as the first ThreadContextElement in the context.
    val element = context.fold<ThreadContextElement<*>?>(null) { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}
