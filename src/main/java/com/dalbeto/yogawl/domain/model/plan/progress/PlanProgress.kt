/*
 * Records progress through one program as a Parcelable value; a new instance starts at day 1 with
 * nothing completed, and the id, day and count travel in one fixed order.
 */
package com.dalbeto.yogawl.domain.model.plan.progress

import android.os.Parcel
import android.os.Parcelable

data class PlanProgress(
    val programId: Long,
    val currentDay: Int = 1,
    val completedCount: Int = 0
) : Parcelable {

    /**
     * The defaults do not apply here; all three values come from the Parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(programId)
        parcel.writeInt(currentDay)
        parcel.writeInt(completedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanProgress> {
        override fun createFromParcel(parcel: Parcel): PlanProgress {
            return PlanProgress(parcel)
        }

        override fun newArray(size: Int): Array<PlanProgress?> {
            return arrayOfNulls(size)
        }
    }
}
