/*
 * Builds Handlers that can be async and, from one built on the main looper, a coroutine
 * dispatcher. Async creation goes through reflection so that it works across API levels.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.android.HandlerDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once when the object initialises; any failure, including reflection errors from
     * createHandler, leaves it null.
     */
    val MainDispatcherLoader: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher(
            name = null
        )
    }.getOrNull()

    // For async handlers: Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean)
    // constructor if it exists, falling back to a plain Handler.
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            // createAsync is static, so invoke takes a null receiver.
            method.invoke(null, looper) as Handler
        } else {
            val ctor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Returns from createHandler itself, so ctor.newInstance is skipped.
                return Handler(looper)
            }
            // Passes a null Callback, and true requests an async Handler.
            ctor.newInstance(looper, null, true)
        }
    }
}
