/*
 * Builds Android Handlers for a Looper, preferring asynchronous ones, whose messages are not held
 * back by synchronization barriers. The object's init runs on first access and tries to build a
 * main-looper dispatcher from such a handler. It wraps that attempt in a Result, so any throwable
 * yields null instead of propagating.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    const val INITIAL_VALUE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val dispatcher: HandlerDelayDispatcher? = try {
            Result.success(
                HandlerDispatcher(createHandler(Looper.getMainLooper(), async = true), null, false)
            )
        } catch (t: Throwable) {
            Result.failure(t)
        }.getOrNull()
    }

    // Builds an asynchronous handler where the platform allows it, else a plain one
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // On API 28 and later, the static Handler.createAsync is looked up reflectively and
            // invoked with a null receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            }

            // Older releases may have a hidden (Looper, Callback, Boolean) constructor whose last
            // argument marks the handler async; without it, a plain handler is returned.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }

        return Handler(looper)
    }
}
