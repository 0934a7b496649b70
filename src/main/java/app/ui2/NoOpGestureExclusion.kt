/*
 * Strategy that leaves the view's system gesture exclusion rects unchanged.
 */
package app.ui2

import android.view.View

/**
 * No-op implementation.
 */
internal class NoOpGestureExclusion : GestureExclusionStrategy {
    override fun setExclusionRects(view: View, width: Int, height: Int) {
    }
}
