/*
 * Wraps the single programId navigation argument for the practice details screen and converts it
 * to and from a Bundle under the key "programId", so fromBundle undoes toBundle.
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PracticeDetailsFragmentArgs(
    val programId: Long
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("programId", this.programId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeDetailsFragmentArgs {
            bundle.setClassLoader(PracticeDetailsFragmentArgs::class.java.classLoader)
            val __programId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, and that 0
            // could not be told apart from a real id.
            if (bundle.containsKey("programId")) {
                __programId = bundle.getLong("programId")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            return PracticeDetailsFragmentArgs(__programId)
        }
    }
}
