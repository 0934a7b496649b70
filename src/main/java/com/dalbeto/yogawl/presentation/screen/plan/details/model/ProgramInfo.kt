/*
 * Parcelable holder for a day id, program id and day count, which writes and reads its fields by
 * hand in a fixed order.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProgramInfo(
    val dayId: Int,
    val programId: Long,
    val daysCount: Int,
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProgramInfo> = object : Parcelable.Creator<ProgramInfo> {
            // Reads Int, Long, Int in the same order writeToParcel writes them, so changing either
            // side alone would misread the parcel.
            override fun createFromParcel(source: Parcel): ProgramInfo =
                ProgramInfo(source.readInt(), source.readLong(), source.readInt())
            override fun newArray(size: Int): Array<ProgramInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(dayId)
        writeLong(programId)
        writeInt(daysCount)
    }
}
