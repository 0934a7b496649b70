/*
 * Makes an id and a direction name Parcelable, written and read as a long followed by a string.
 */
package com.dalbeto.yogawl.domain.model.playerPose

import android.os.Parcel
import android.os.Parcelable

data class PlayerDirection(
    val id: Long,
    val name: String
) : Parcelable {

    /**
     * Order here must mirror writeToParcel; the !! fails only if the Parcel holds null where the
     * name was expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerDirection> {
        override fun createFromParcel(parcel: Parcel): PlayerDirection {
            return PlayerDirection(parcel)
        }

        override fun newArray(size: Int): Array<PlayerDirection?> {
            return arrayOfNulls(size)
        }
    }
}
