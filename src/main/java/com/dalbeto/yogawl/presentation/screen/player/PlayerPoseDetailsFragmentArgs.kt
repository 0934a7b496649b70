/*
 * Carries the single Pose argument of the pose details screen between a Bundle and a typed object.
 * toBundle writes the pose under the key "pose", and fromBundle reads that same key back, so the
 * key string must match in both directions. Both try the Parcelable path first and the
 * Serializable path second. Both throw UnsupportedOperationException when Pose implements neither.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.domain.model.pose.Pose
import java.io.Serializable

data class PlayerPoseDetailsFragmentArgs(
    val pose: Pose
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        when {
            // The check is on the Pose class, not the instance, so every call takes the same
            // branch, and a Pose implementing both interfaces is stored as Parcelable.
            Parcelable::class.java.isAssignableFrom(Pose::class.java) -> {
                putParcelable("pose", pose)
            }
            Serializable::class.java.isAssignableFrom(Pose::class.java) -> {
                putSerializable("pose", pose as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Pose::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerPoseDetailsFragmentArgs {

            val __pose: Pose
            bundle.run {
                // Set before reading so that the stored Pose is unmarshalled with this app's class
                // loader.
                classLoader = PlayerPoseDetailsFragmentArgs::class.java.classLoader
                __pose = if (containsKey("pose")) {
                    when {
                        Parcelable::class.java.isAssignableFrom(Pose::class.java) ||
                                Serializable::class.java.isAssignableFrom(Pose::class.java) ->
                            get("pose") as Pose?
                                ?: throw IllegalArgumentException("Argument \"pose\" is marked as non-null but was passed a null value.")
                        else ->
                            throw UnsupportedOperationException(
                                Pose::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                    }
                } else {
                    // A missing key and a present-but-null value are told apart: the first throws
                    // this error, the second the non-null error above.
                    throw IllegalArgumentException("Required argument \"pose\" is missing and does not have an android:defaultValue")
                }
            }

            return PlayerPoseDetailsFragmentArgs(__pose)
        }
    }
}
