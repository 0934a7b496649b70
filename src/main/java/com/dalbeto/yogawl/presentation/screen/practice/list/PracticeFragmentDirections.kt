/*
 * Builds the NavDirections the practice list navigates with, each pairing an action id with a
 * Bundle of arguments. Callers use only the companion factories, since the outer class cannot be
 * constructed. The filter and details directions are data classes that build a new Bundle on each
 * read of arguments. The global actions carry no arguments, and the congrats action is built by
 * createArgs.
 */
package com.dalbeto.yogawl.presentation.screen.practice.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt.createArgs
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

import java.io.Serializable

class PracticeFragmentDirections private constructor() {

    /**
     * As a data class, equal filter options give equal directions.
     */
    data class ToProgramFilterDialogFragment(
        val filterOptions: ProgramListFilterOptions,
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked when arguments is read, not at construction. Parcelable wins
                // over Serializable, and a type that is neither makes this getter throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
                    // The receiving screen must read the same "filter_options" key.
                    result.putParcelable("filter_options", this.filterOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
                    result.putSerializable("filter_options", this.filterOptions as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ProgramListFilterOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override val actionId: Int = R.id.to_programFilterDialogFragment

    }

    data class ToPracticeDetailsFragment(
        val programId: Long,
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored as a primitive long under "programId", so the details destination must
                // read it with that key and type.
                result.putLong("programId", programId)
                return result
            }

        override val actionId: Int = R.id.to_practiceDetailsFragment

    }

    companion object {
        fun toProgramFilterDialogFragment(filterOptions: ProgramListFilterOptions): NavDirections =
            ToProgramFilterDialogFragment(filterOptions)

        fun toPracticeDetailsFragment(programId: Long): NavDirections = ToPracticeDetailsFragment(programId)

        /**
         * Action-only directions, whose arguments is an empty Bundle.
         */
        fun actionGlobalPractice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_practice)

        fun actionGlobalAchievementsNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            createArgs(
                achievementListItem,
                "achievementListItem",
                achievementListItem,
                "achievementListItem",
                achievementListItem,
                "achievementListItem",
                achievementListItem,
            )
    }
}
