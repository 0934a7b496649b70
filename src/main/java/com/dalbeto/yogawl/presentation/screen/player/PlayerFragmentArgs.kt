/*
 * Carries the player screen's two required arguments, a workout and the current program, to and
 * from an Android Bundle. toBundle writes each value under a fixed key and picks Parcelable or
 * Serializable storage at run time. fromBundle reads the same keys back and fails when either
 * value is missing or null. The key strings must match in both directions.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import java.io.Serializable

data class PlayerFragmentArgs(
    val workout: Workout,
    val currentProgram: ProgramInfo,
) : NavArgs {
    /**
     * Storage is chosen per field by testing the declared class, so Parcelable wins when a type
     * implements both interfaces, and a type implementing neither throws before any Bundle is
     * returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putSerializable("workout", this.workout as Serializable)
        } else {
            throw UnsupportedOperationException(Workout::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putParcelable("currentProgram", this.currentProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putSerializable("currentProgram", this.currentProgram as Serializable)
        } else {
            throw UnsupportedOperationException(ProgramInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // Points the bundle at the app's class loader so that stored Parcelable or
            // Serializable values of app classes can be rebuilt when read.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            val __workout : Workout?
            if (bundle.containsKey("workout")) {
                if (Parcelable::class.java.isAssignableFrom(Workout::class.java) ||
                    Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                    // The cast is to the nullable type, so a stored null passes here and is caught
                    // by the check below rather than by a ClassCastException.
                    __workout = bundle.get("workout") as Workout?
                } else {
                    throw UnsupportedOperationException(Workout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__workout == null) {
                    throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The workout is checked first, so when both keys are absent only this error is
                // reported.
                throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
            }
            val __currentProgram : ProgramInfo?
            if (bundle.containsKey("currentProgram")) {
                if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                    __currentProgram = bundle.get("currentProgram") as ProgramInfo?
                } else {
                    throw UnsupportedOperationException(ProgramInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentProgram == null) {
                    throw IllegalArgumentException("Argument \"currentProgram\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentProgram\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means both values are non-null, which the non-null constructor
            // parameters require.
            return PlayerFragmentArgs(__workout, __currentProgram)
        }
    }
}
