/*
 * Makes an id and an image data string Parcelable, writing the id then the string and reading them
 * back in that order.
 */
package com.dalbeto.yogawl.domain.model.playerPose

import android.os.Parcel
import android.os.Parcelable

data class PlayerContent(
    val id: Long,
    val imageData: String
) : Parcelable {

    /**
     * The !! fails on a null string, which only a Parcel not written by writeToParcel could hold.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerContent> {
        override fun createFromParcel(parcel: Parcel): PlayerContent {
            return PlayerContent(parcel)
        }

        override fun newArray(size: Int): Array<PlayerContent?> {
            return arrayOfNulls(size)
        }
    }
}
