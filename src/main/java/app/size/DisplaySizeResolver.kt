/*
 * Resolves to the full screen size in pixels from the display metrics. PixelSize's check makes a
 * zero dimension throw.
 */
package app.size

import android.content.Context

internal data class DisplaySizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        return context.resources.displayMetrics.run { PixelSize(widthPixels, heightPixels) }
    }
}
