/*
 * A Size with positive pixel width and height, written to a Parcel as two ints and rebuilt from
 * them.
 */
package app.size

import android.os.Parcel
import android.os.Parcelable

data class PixelSize(val width: Int, val height: Int) : Size() {

    init {
        // This check runs on every construction, including unparceling. For example, PixelSize(0,
        // 10) throws IllegalArgumentException.
        require(width > 0 && height > 0) { "width and height must be > 0." }
    }

    /** Parcelable Implementation */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(width)
        out.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixelSize> = object : Parcelable.Creator<PixelSize> {

            override fun createFromParcel(parcel: Parcel): PixelSize {
                // Arguments are evaluated left to right, so width is read before height, matching
                // the order in writeToParcel.
                return PixelSize(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<PixelSize?> = arrayOfNulls(size)
        }
    }
}
