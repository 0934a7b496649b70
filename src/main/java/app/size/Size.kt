/*
 * A sealed Parcelable base for sizes, extended by PixelSize and OriginalSize.
 */
package app.size

import android.os.Parcelable

sealed class Size : Parcelable
