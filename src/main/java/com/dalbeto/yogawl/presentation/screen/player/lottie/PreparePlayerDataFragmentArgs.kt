/*
 * Carries the workout and program needed by the prepare-player-data screen and converts them to
 * and from a Bundle under the keys "workout" and "currentProgram". Each value is stored as
 * Parcelable if its class implements that interface, otherwise as Serializable. Any other type
 * fails with UnsupportedOperationException. Reading checks the workout first, then the program,
 * and throws IllegalArgumentException for a missing key or a null value.
 */
package com.dalbeto.yogawl.presentation.screen.player.lottie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import java.io.Serializable

data class PreparePlayerDataFragmentArgs(
    val workout: Workout,
    val currentProgram: ProgramInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putSerializable("workout", this.workout as Serializable)
        } else {
            throw UnsupportedOperationException(Workout::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putParcelable("currentProgram", this.currentProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putSerializable("currentProgram", this.currentProgram as Serializable)
        } else {
            throw UnsupportedOperationException(ProgramInfo::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreparePlayerDataFragmentArgs {
            // The bundle's class loader is set to this class's loader so the app's Workout and
            // ProgramInfo classes can be found when values are unparcelled.
            bundle.classLoader = PreparePlayerDataFragmentArgs::class.java.classLoader
            // Workout is checked before currentProgram, so a bundle with neither key reports only
            // the missing workout.
            if (!bundle.containsKey("workout")) {
                throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
            } else {
                val workout: Workout?
                if (!Parcelable::class.java.isAssignableFrom(Workout::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                    throw UnsupportedOperationException(Workout::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present with a null value passes the containsKey check, so
                    // null has to be rejected here separately.
                    workout = bundle.get("workout") as Workout?
                    if (workout == null) {
                        throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("currentProgram")) {
                        val currentProgram: ProgramInfo?
                        if (!Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java) &&
                                !Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                            throw UnsupportedOperationException(ProgramInfo::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            currentProgram = bundle.get("currentProgram") as ProgramInfo?
                            if (currentProgram == null) {
                                throw IllegalArgumentException("Argument \"currentProgram\" is marked as non-null but was passed a null value.")
                            } else {
                                // Only reached when both keys hold non-null values of supported
                                // types.
                                return PreparePlayerDataFragmentArgs(workout, currentProgram)
                            }
                        }
                    } else {
                        // Reached when the workout is valid but the currentProgram key is absent,
                        // for example in a bundle built with only putParcelable("workout", w).
                        throw IllegalArgumentException("Required argument \"currentProgram\" is missing and does not have an android:defaultValue")
                    }
                }
            }
        }
    }
}
