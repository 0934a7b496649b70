/*
 * Carries an id with a list of program numbers, and flattens both into an Android Parcel and back.
 */
package com.dalbeto.yogawl.domain.model

import android.os.Parcel
import android.os.Parcelable

/* program goals data class */
data class ProgramGoals(
        val id: Long,
        val programs: List<Int> = emptyList()): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        // The size goes first so the reader knows how many ints follow; for example, [3, 7] is
        // written as 2, 3, 7 after the id.
        writeInt(programs.size)
        programs.forEach { value ->
            writeInt(value)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramGoals> = object : Parcelable.Creator<ProgramGoals> {
            // Reads the id, then the count, then builds the list by calling readInt once for each
            // element.
            override fun createFromParcel(parcel: Parcel): ProgramGoals = with(parcel) {
                ProgramGoals(
                    id = readLong(),
                    programs = MutableList(readInt(), { _ ->
                        readInt()
                    })
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<ProgramGoals>(size)
        }
    }
}
