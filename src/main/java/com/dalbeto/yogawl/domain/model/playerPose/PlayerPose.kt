/*
 * Bundles one pose step (its timing, direction, pose, name, image, voice and transition ids) into
 * one Parcelable. Nested values are flattened into the same Parcel through their own writeToParcel
 * and createFromParcel rather than writeParcelable, so no class name or marker is stored and the
 * reader must follow the writer's field order exactly.
 */
package com.dalbeto.yogawl.domain.model.playerPose

import android.os.Parcel
import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.pose.Pose

data class PlayerPose(
    val id: Long,
    val timeSec: Int,
    val direction: PlayerDirection,
    val pose: Pose,
    val name: String,
    val image: PlayerContent,
    val voice: PlayerVoice,
    val transitions: List<Long>
) : Parcelable {

    /**
     * Each nested createFromParcel consumes exactly what its writeToParcel produced, so moving one
     * line here without its writer shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        PlayerDirection.createFromParcel(parcel),
        Pose.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        PlayerContent.createFromParcel(parcel),
        PlayerVoice.createFromParcel(parcel),
        // transitions are written as a count followed by that many longs
        mutableListOf<Long>().apply {
            for (i in 0 until parcel.readInt())
                add(parcel.readLong())
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(timeSec)
        direction.writeToParcel(parcel, flags)
        pose.writeToParcel(parcel, flags)
        parcel.writeString(name)
        image.writeToParcel(parcel, flags)
        voice.writeToParcel(parcel, flags)
        parcel.writeInt(transitions.size)
        for (t in transitions)
            parcel.writeLong(t)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerPose> {
        override fun createFromParcel(parcel: Parcel): PlayerPose {
            return PlayerPose(parcel)
        }

        override fun newArray(size: Int): Array<PlayerPose?> {
            return arrayOfNulls(size)
        }
    }
}
