/*
 * Excludes the view's whole area, from 0,0 to width by height, from system gestures.
 */
package app.ui2

import android.graphics.Rect
import android.view.View

/**
 * Implementation using systemGestureExclusionRects.
 */
internal class GestureExclusionImpl : GestureExclusionStrategy {
    override fun setExclusionRects(view: View, width: Int, height: Int) {
        view.systemGestureExclusionRects = listOf(Rect(0, 0, width, height))
    }
}
