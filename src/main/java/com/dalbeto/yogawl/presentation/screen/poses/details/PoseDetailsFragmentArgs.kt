/*
 * Carries the single required Pose argument of the details screen to and from a Bundle under the
 * key "pose". toBundle stores it as Parcelable, or else as Serializable, whichever Pose
 * implements. fromBundle reads it back after setting the class loader. It throws
 * IllegalArgumentException when the value is missing or null.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.domain.model.pose.Pose
import java.io.Serializable

internal data class PoseDetailsFragmentArgs(
    val pose: Pose,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a Pose that is both is stored as Parcelable; if it
        // is neither, UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Pose::class.java)) {
            result.putParcelable("pose", this.pose as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pose::class.java)) {
            result.putSerializable("pose", this.pose as Serializable)
        } else {
            throw UnsupportedOperationException(Pose::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoseDetailsFragmentArgs {
            // The class loader lets the Bundle unmarshal the app's Pose class rather than only
            // framework classes.
            bundle.classLoader = PoseDetailsFragmentArgs::class.java.classLoader
            val __pose : Pose?
            if (bundle.containsKey("pose")) {
                if (Parcelable::class.java.isAssignableFrom(Pose::class.java) ||
                    Serializable::class.java.isAssignableFrom(Pose::class.java)) {
                    __pose = bundle.get("pose") as Pose?
                } else {
                    throw UnsupportedOperationException(Pose::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__pose == null) {
                    throw IllegalArgumentException("Argument \"pose\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pose\" is missing and does not have an android:defaultValue")
            }
            return PoseDetailsFragmentArgs(__pose)
        }
    }
}
