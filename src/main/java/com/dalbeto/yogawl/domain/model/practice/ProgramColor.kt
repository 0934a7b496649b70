/*
 * Parcels a named program colour that holds one data string, writing id, name and data and reading
 * them back in that order.
 */
package com.dalbeto.yogawl.domain.model.practice

import android.os.Parcel
import android.os.Parcelable

data class ProgramColor(
    val id: Long,
    val name: String?,
    val data: String,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramColor> {
            override fun createFromParcel(parcel: Parcel): ProgramColor {
                // The !! on data relies on writeToParcel always writing the non-null data string;
                // a null at that position would throw here.
                return ProgramColor(parcel.readLong(), parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProgramColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(data)
    }
}
