/*
 * Parcels a named pose colour whose data is a list of strings, writing id, name and data in that
 * order and reading them back in the same order.
 */
package com.dalbeto.yogawl.domain.model.pose

import android.os.Parcel
import android.os.Parcelable

data class PoseColor(
    val id: Long,
    val name: String?,
    val data: List<String>,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoseColor> {
            override fun createFromParcel(parcel: Parcel): PoseColor {
                return PoseColor(parcel.readLong(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<PoseColor?> {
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
        out.writeStringList(data)
    }
}
