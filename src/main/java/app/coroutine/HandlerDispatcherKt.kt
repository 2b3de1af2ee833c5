package app.coroutine

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Holds a main-thread coroutine dispatcher built on an asynchronous handler.
 */
object HandlerDispatcherKt {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once when the object is first used; if the main-looper handler or its dispatcher throws,
     * dispatcher stays null instead of failing initialization.
     */
    private val dispatcher: HandlerDispatcher? = runCatching {
        asHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    // Builds an asynchronous handler: Handler.createAsync on API 28+, otherwise the
    // hidden (Looper, Callback, boolean) constructor, or a plain handler when that is missing.
    @JvmStatic
    fun asHandler(looper: Looper): Handler {
        // createAsync is looked up reflectively, so a missing method surfaces as an exception
        // rather than a compile error.
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so invoke gets a null receiver.
            val handler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return handler as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            // javaPrimitiveType selects the primitive boolean parameter. Boolean::class.java would
            // match no constructor.
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor the handler is synchronous, so its messages can wait
            // behind sync barriers.
            return Handler(looper)
        }
        // The final true marks the handler asynchronous, so its messages are not held back by sync
        // barriers.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
