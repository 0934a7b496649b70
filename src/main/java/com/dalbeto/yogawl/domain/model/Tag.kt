/*
 * Carries a tag's id and optional name, and converts them to and from an Android Parcel.
 */
package com.dalbeto.yogawl.domain.model

import android.os.Parcel
import android.os.Parcelable

/* tag data class */
data class Tag(
        val id: Long,
        val name: String?): Parcelable {
    override fun describeContents() = 0
    /**
     * The id is written before the name, and createFromParcel must read them in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            // A null name survives the round trip.
            override fun createFromParcel(parcel: Parcel): Tag = with(parcel) {
                Tag(
                    id = readLong(),
                    name = readString()
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<Tag?>(size)
        }
    }
}
