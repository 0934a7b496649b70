package app.size

import android.view.ViewTreeObserver
import app.size.ViewSizeResolver.ViewSizeUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// As new frames are drawn, OnPreDrawListener is called and check for the size of the view again.
// Once the view is correctly sized, this will resume coroutine with the dimensions of the view.
internal class ViewPreDrawListener(
    private val view: ViewSizeResolver<*>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Guards against resuming twice if onPreDraw fires again before removal takes effect.
     */
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = ViewSizeUtils.computeSize(view)
        if (size != null) {
            ViewSizeUtils.removeListener(view, viewTreeObserver, this)

            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Always true, so the pending frame is drawn rather than cancelled.
        return true
    }
}
