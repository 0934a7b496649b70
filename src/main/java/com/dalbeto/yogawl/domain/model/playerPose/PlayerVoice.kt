/*
 * Makes a voice entry Parcelable as an id, a nullable and reassignable data string, and a name,
 * kept in that order on the Parcel.
 */
package com.dalbeto.yogawl.domain.model.playerPose

import android.os.Parcel
import android.os.Parcelable

data class PlayerVoice(
    val id: Long,
    var data: String?,
    val name: String
) : Parcelable {

    /**
     * data is read without !! so a null written by writeString survives the round trip, while name
     * must be non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(data)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerVoice> {
        override fun createFromParcel(parcel: Parcel): PlayerVoice {
            return PlayerVoice(parcel)
        }

        override fun newArray(size: Int): Array<PlayerVoice?> {
            return arrayOfNulls(size)
        }
    }
}
