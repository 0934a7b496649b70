/*
 * Carries a level's id, optional name and priority, and writes them to and rebuilds them from an
 * Android Parcel.
 */
package com.dalbeto.yogawl.domain.model

import android.os.Parcel
import android.os.Parcelable

/* level data class */
data class Level(
        val id: Long,
        val name: String?,
        val priority: Long): Parcelable {
    override fun describeContents() = 0
    /**
     * The fields go out as id, name, priority, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeLong(priority)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = object : Parcelable.Creator<Level> {
            // The name is read with no null check, so a null name comes back as null.
            override fun createFromParcel(parcel: Parcel): Level = with(parcel) {
                Level(
                    id = readLong(),
                    name = readString(),
                    priority = readLong()
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<Level?>(size)
        }
    }
}
