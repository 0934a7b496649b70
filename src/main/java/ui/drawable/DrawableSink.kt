/*
 * Receives the main, overlay and error drawables.
 */
package ui.drawable

import android.graphics.drawable.Drawable

interface DrawableSink {
    fun setDrawable(drawable: Drawable)
    fun setOverlayDrawable(drawable: Drawable)
    fun setErrorDrawable(drawable: Drawable)
}
