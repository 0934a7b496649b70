/*
 * Builds the navigation actions that can leave the countdown screen. The companion's factory
 * functions are the entry points. Three of them only wrap a fixed action id, toPlayerFragment
 * packs a workout and a program into its argument bundle, and the congrats action hands its item
 * to CongratsDialogArgsKt.createArgs. CountdownFragment calls toPlayerFragment once the countdown
 * video has ended and the view model has sent its event.
 */
package com.dalbeto.yogawl.presentation.screen.player.countdown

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

class CountdownFragmentDirections private constructor() {

    /**
     * A data class, so two instances with equal workout and program compare equal.
     */
    data class ToPlayerFragment(
        val workout: Workout,
        val currentProgram: ProgramInfo
    ) : NavDirections {

        override val actionId: Int = R.id.to_playerFragment

        /**
         * The bundle is rebuilt on each read, with the workout under "workout" and the program
         * under "currentProgram". Parcelable is tried before Serializable for each value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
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
                    // ProgramInfo is checked on its own, so it may be stored by a different
                    // mechanism than Workout.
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
    }

    companion object {
        /**
         * These actions carry no arguments, so only the action id is needed and their bundle is
         * empty.
         */
        fun actionGlobalAchievementsNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_practice)

        fun toPlayerFragment(
            workout: Workout,
            currentProgram: ProgramInfo
        ): NavDirections = ToPlayerFragment(workout, currentProgram)

        fun actionGlobalCongratsNav(
            achievementListItem: AchievementListItem
        ): NavDirections = CongratsDialogArgsKt.createArgs(
            achievementListItem, "achievementListItem",
            achievementListItem, "achievementListItem",
            achievementListItem, "achievementListItem",
            achievementListItem
        )
    }
}
