/*
 * Resolves a view's pixel size. It returns at once if ViewSizeUtils.computeSize can work the size
 * out; otherwise it suspends until a pre-draw pass yields a positive width and height.
 */
package app.size

import android.view.View
import app.size.ViewSizeResolver.ViewSizeUtils
import kotlinx.coroutines.suspendCancellableCoroutine

internal data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        // Fast path: the dimensions are already measured.
        val size = ViewSizeUtils.computeSize(this)
        // computeSize returns null when the width or height, after any padding is subtracted,
        // comes out zero or negative.
        if (size != null) return size

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = ViewPreDrawListener(
                view = this,
                viewTreeObserver = viewTreeObserver,
                continuation = continuation
            )
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Removing the listener on cancellation stops later frames from trying to resume a
            // cancelled coroutine.
            continuation.invokeOnCancellation {
                ViewSizeUtils.removeListener(this, viewTreeObserver, preDrawListener)
            }
        }
    }
}
