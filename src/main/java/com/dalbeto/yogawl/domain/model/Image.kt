/*
 * Carries an image's id, name and data string, and lets Android pass it between components as a
 * Parcel.
 */
package com.dalbeto.yogawl.domain.model

import android.os.Parcel
import android.os.Parcelable

/* image  data class */
data class Image(
        val id: Long,
        val name: String,
        val data: String): Parcelable {
    override fun describeContents() = 0
    /**
     * The fields go out as id, name, data, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(data)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Both strings are read with !!, so a parcel holding a null name or data throws on
            // read.
            override fun createFromParcel(parcel: Parcel): Image = with(parcel) {
                Image(
                    id = readLong(),
                    name = readString()!!,
                    data = readString()!!
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<Image?>(size)
        }
    }
}
