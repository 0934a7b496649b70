/*
 * Builds the navigation actions that leave the plan details screen. Actions without arguments are
 * wrapped in ActionOnlyNavDirections. The player action carries a workout and a program, and these
 * are packed into a Bundle only when its arguments are read.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

import java.io.Serializable

class PlanDetailsFragmentDirections private constructor() {

    data class ToPlayerFragment(
        val workout: Workout,
        val currentProgram: ProgramInfo
    ) : NavDirections {
        /**
         * A new Bundle is built on every read. Each value is stored as Parcelable if its class
         * implements it, otherwise as Serializable, and otherwise an UnsupportedOperationException
         * is thrown. Because the check is made against the class, a bad type fails only when
         * arguments is read, not when the action is created.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
                putParcelable("workout", workout as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                putSerializable("workout", workout as Serializable)
            } else {
                throw UnsupportedOperationException(Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                putParcelable("currentProgram", currentProgram as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                putSerializable("currentProgram", currentProgram as Serializable)
            } else {
                throw UnsupportedOperationException(ProgramInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override val actionId: Int get() = R.id.to_playerFragment
    }

    companion object {

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun toRestartProgramDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_restartProgramDialogFragment)

        /**
         * Returns the data class directly, so two such directions are equal exactly when their
         * workout and program are equal.
         */
        fun toPlayerFragment(
            workout: Workout,
            currentProgram: ProgramInfo
        ): NavDirections =
            ToPlayerFragment(workout, currentProgram)

        /**
         * Passes the achievement item to CongratsDialogArgsKt.createArgs several times, each with
         * the key "achievementListItem". The returned directions come entirely from that helper.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            CongratsDialogArgsKt.createArgs(
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem
            )
    }
}
