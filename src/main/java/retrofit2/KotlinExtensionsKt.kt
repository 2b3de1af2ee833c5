package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends and resumes with the exception from a dispatched task instead of throwing directly
suspend fun suspendAndThrow(throwable: Exception) {
    return suspendCoroutineUninterceptedOrReturn {
        // The exception is delivered from a task on Dispatchers.Default, so the caller always
        // suspends before it receives the throwable.
        Dispatchers.Default.dispatch(it.context, Runnable {
            it.intercepted().resumeWithException(throwable)
        })
        return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
}
