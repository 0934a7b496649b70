/*
 * Base for main-thread coroutine dispatchers that also implement Delay; being sealed, its
 * subclasses must be declared in the same package and module.
 */
package app.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
sealed class HandlerDelayDispatcher : MainCoroutineDispatcher(), Delay {
    /**
     * Forwards unchanged to the inherited default, so timeouts keep the Delay interface's standard
     * behaviour.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
