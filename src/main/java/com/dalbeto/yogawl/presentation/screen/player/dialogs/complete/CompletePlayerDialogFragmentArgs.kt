/*
 * Carries the one required ProgramInfo navigation argument for the completion dialog and converts
 * it to and from a Bundle under the key "currentProgram". Both directions choose between
 * Parcelable and Serializable by checking ProgramInfo's class, and they throw
 * UnsupportedOperationException if it is neither. fromBundle also rejects a missing key or a null
 * value.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import java.io.Serializable

data class CompletePlayerDialogFragmentArgs(
    val currentProgram: ProgramInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so it is used whenever ProgramInfo implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putParcelable("currentProgram", this.currentProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
            result.putSerializable("currentProgram", this.currentProgram as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProgramInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletePlayerDialogFragmentArgs {
            // Sets the class loader so the stored ProgramInfo can be read back with this app's
            // classes.
            bundle.classLoader = CompletePlayerDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("currentProgram")) {
                throw IllegalArgumentException("Required argument \"currentProgram\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)
            ) {
                throw UnsupportedOperationException(
                    ProgramInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that was stored with null makes get return null, and the elvis then throws; a
            // value of another type fails at the cast instead.
            val currentProgram = bundle.get("currentProgram") as ProgramInfo?
                ?: throw IllegalArgumentException("Argument \"currentProgram\" is marked as non-null but was passed a null value.")
            return CompletePlayerDialogFragmentArgs(currentProgram)
        }
    }
}
