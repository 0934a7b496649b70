/*
 * Pairs a Level with a mutable checked flag and makes the pair Parcelable. writeToParcel writes
 * the Level's own parcel form and then the flag as 1 or 0, and CREATOR reads the two back in that
 * same order.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalbeto.yogawl.domain.model.Level

@Keep
data class AdapterLevel(val level: Level, var isChecked: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdapterLevel> {
        override fun createFromParcel(parcel: Parcel): AdapterLevel {
            return AdapterLevel(
                Level.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdapterLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        level.writeToParcel(out, dest)
        out.writeInt((if (isChecked) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }
}
