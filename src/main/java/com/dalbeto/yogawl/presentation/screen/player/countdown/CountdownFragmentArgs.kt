/*
 * Carries the workout and program arguments of the countdown screen between a Bundle and a typed
 * object. toBundle writes the two values under the keys "workout" and "currentProgram", and
 * fromBundle reads them back from those keys, so the strings must match in both directions. For
 * each value the Parcelable path is tried before the Serializable path. A type implementing
 * neither makes either direction throw UnsupportedOperationException.
 */
package com.dalbeto.yogawl.presentation.screen.player.countdown

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import java.io.Serializable

data class CountdownFragmentArgs(
    val workout: Workout,
    val currentProgram: ProgramInfo
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        when {
            // The check is on the Workout class, not the instance, so every call takes the same
            // branch.
            Parcelable::class.java.isAssignableFrom(Workout::class.java) -> {
                putParcelable("workout", workout)
            }
            Serializable::class.java.isAssignableFrom(Workout::class.java) -> {
                putSerializable("workout", workout as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Workout::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        when {
            // ProgramInfo is checked on its own, so it may be stored by a different mechanism than
            // Workout.
            Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java) -> {
                putParcelable("currentProgram", currentProgram)
            }
            Serializable::class.java.isAssignableFrom(ProgramInfo::class.java) -> {
                putSerializable("currentProgram", currentProgram as Serializable)
            }
            else -> throw UnsupportedOperationException(
                ProgramInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountdownFragmentArgs {

            val __workout: Workout
            var __currentProgram: ProgramInfo
            bundle.run {
                // Set before any get so that Parcelable values are unmarshalled with this app's
                // class loader.
                classLoader = CountdownFragmentArgs::class.java.classLoader
                // A missing key and a present-but-null value are told apart: the first throws the
                // missing-argument error, the second the non-null error.
                __workout = if (containsKey("workout")) {
                    when {
                        Parcelable::class.java.isAssignableFrom(Workout::class.java) || Serializable::class.java.isAssignableFrom(Workout::class.java) ->
                            get("workout") as Workout?
                                ?: throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
                        else ->
                            throw UnsupportedOperationException(
                                Workout::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
                }
                // Read only after the workout succeeded, so when both keys are absent the error
                // names the workout.
                __currentProgram = if (containsKey("currentProgram")) {
                    when {
                        Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java) || Serializable::class.java.isAssignableFrom(ProgramInfo::class.java) ->
                            get("currentProgram") as ProgramInfo?
                                ?: throw IllegalArgumentException("Argument \"currentProgram\" is marked as non-null but was passed a null value.")
                        else ->
                            throw UnsupportedOperationException(
                                ProgramInfo::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"currentProgram\" is missing and does not have an android:defaultValue")
                }
            }

            // Both values are non-null here, since every other path has thrown.
            return CountdownFragmentArgs(__workout, __currentProgram)
        }
    }
}
