/*
 * Holds one plan day as an immutable value that Android can pass between components by writing its
 * five fields into a Parcel and rebuilding them from it in the same order.
 */
package com.dalbeto.yogawl.domain.model.plan

import android.os.Parcel
import android.os.Parcelable

data class Day(
    val title : String,
    val numberOfTimes : Int,
    val text : String,
    val day : Int,
    val minutes : Long
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null in either string slot
     * would throw at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(numberOfTimes)
        parcel.writeString(text)
        parcel.writeInt(day)
        parcel.writeLong(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
