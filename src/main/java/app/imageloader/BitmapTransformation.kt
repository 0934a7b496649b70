/*
 * Contract for a suspending bitmap transformation identified by key, whose result may be null.
 */
package app.imageloader

import android.graphics.Bitmap
import app.dispatch.a_2
import app.size.h_2

interface BitmapTransformation {

    val key: String

    suspend fun transform(
        pool: a_2,
        input: Bitmap,
        size: h_2,
    ): Bitmap?
}
