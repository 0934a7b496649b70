/*
 * Wraps one boolean flag, whether program progress was reset, so it can travel in a Parcel. The
 * flag is written as the int 1 or 0, and any non-zero int reads back as true.
 */
package com.dalbeto.yogawl.presentation.screen.plan.alert.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressReset(var isProgressReset: Boolean = false) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isProgressReset) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressReset> {
            override fun createFromParcel(parcel: Parcel): ProgressReset {
                return ProgressReset(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ProgressReset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
