package app.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

internal interface ViewSizeResolver<T : View> : SizeResolver {

    val view: T
    val subtractPadding: Boolean

    object ViewSizeUtils {

        fun removeListener(resolver: ViewSizeResolver<*>, observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
            // A dead observer throws on use, so the view's current observer is asked to remove the
            // listener instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }

        /**
         * Try and calculate the size of the view for the given dimension.
         */
        fun calculateDimension(resolver: ViewSizeResolver<*>, paramSize: Int, boundSize: Int, paddingSize: Int, isWidth: Boolean): Int {
            // Example: layout width 300 with padding 16 + 16 gives 268. MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2) go negative and fall through.
            val insetSize = paramSize - paddingSize
            if (insetSize > 0) return insetSize

            // If the dimension is 0 or WRAP_CONTENT, try the view's current bounds.
            val insetBounds = boundSize - paddingSize
            if (insetBounds > 0) return insetBounds

            // If the view's bounds are 0 (as is the case when the view is laid out, but not measured),
            // try falling back to the size of the device's screen.
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Only WRAP_CONTENT falls back to the screen; MATCH_PARENT with zero bounds stays
                // unknown.
                val displayMetrics = resolver.view.context.resources.displayMetrics
                return if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
            }

            // Fallback to an undefined dimension if we can't calculate it.
            return ViewGroup.LayoutParams.MATCH_PARENT
        }

        /**
         * Returns null if either side is still unknown, so callers wait for another layout pass.
         */
        fun computeSize(resolver: ViewSizeResolver<*>): PixelSize? {
            val view = resolver.view
            val layoutParams = view.layoutParams

            val widthPadding = if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
            // Missing layout params count as MATCH_PARENT (-1), so only measured bounds can supply
            // a size.
            val width = calculateDimension(resolver, layoutParams?.width ?: -1, view.width.toInt(), widthPadding, true)
            // Width is checked first; height is not computed when width fails.
            if (width <= 0) return null

            val heightPadding = if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0
            val height = calculateDimension(resolver, layoutParams?.height ?: -1, view.height.toInt(), heightPadding, false)
            if (height <= 0) return null

            return PixelSize(width, height)
        }
    }

    companion object {
        const val defaultValue2 = 0
    }
}
