/*
 * Wraps the required program id for the plan details destination. toBundle stores it under
 * "programId", and fromBundle reads it back or throws if the key is absent.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class PlanDetailsFragmentArgs(
    val programId: Long
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putLong("programId", programId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanDetailsFragmentArgs {
            bundle.classLoader = PlanDetailsFragmentArgs::class.java.classLoader

            // The key is checked first because Bundle.getLong returns 0 for a missing key, which
            // would look like a real id.
            val programId = if (bundle.containsKey("programId")) {
                bundle.getLong("programId")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }

            return PlanDetailsFragmentArgs(programId)
        }
    }
}
