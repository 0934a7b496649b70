/*
 * Wraps a single Workout as a practice day and parcels it by passing the whole payload to Workout,
 * so a Day adds no bytes of its own.
 */
package com.dalbeto.yogawl.domain.model.practice

import android.os.Parcel
import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.workout.Workout
import kotlinx.parcelize.parcelableCreator

data class Day(
    val workout: Workout,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Day> {
            override fun createFromParcel(parcel: Parcel): Day {
                // parcelableCreator fetches Workout's CREATOR, so this read takes exactly the
                // bytes that workout.writeToParcel wrote.
                return Day(parcelableCreator<Workout>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Day?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must read through Workout's creator to stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        workout.writeToParcel(out, flags)
    }

}
