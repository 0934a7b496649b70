/*
 * A singleton Size that carries no dimensions. It writes one int to a parcel and reads back the
 * same object.
 */
package app.size

import android.os.Parcel
import android.os.Parcelable

object OriginalSize : Size() {

    override fun toString(): String {
        return "coil.size.OriginalSize"
    }

    /** Parcelable Implementation */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This writes one int that createFromParcel reads and discards, so reads and writes
        // consume the same number of bytes.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OriginalSize> = object : Parcelable.Creator<OriginalSize> {

        override fun createFromParcel(parcel: Parcel): OriginalSize {
            parcel.readInt() // Consumes the value written by writeToParcel.
            // It returns the singleton rather than a new instance, so identity comparisons still
            // hold after unparceling.
            return OriginalSize
        }

        override fun newArray(size: Int): Array<OriginalSize?> = arrayOfNulls(size)
    }
}
