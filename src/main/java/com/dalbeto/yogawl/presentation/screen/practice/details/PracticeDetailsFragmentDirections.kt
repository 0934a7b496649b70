/*
 * Describes where the practice details screen can navigate. Two global actions carry no arguments,
 * and the congrats action takes its directions from createArgs. ToPlayerFragment packs a Workout
 * and a ProgramInfo into a Bundle under keys that the player destination reads back. The companion
 * factories are the intended entry points.
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt.createArgs
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

class PracticeDetailsFragmentDirections private constructor() {
    data class ToPlayerFragment(
        val workout: Workout,
        val currentProgram: ProgramInfo
    ) : NavDirections {
        /**
         * Uses the to_playerFragment action id, which the navigation graph maps to the player
         * destination.
         */
        override val actionId: Int
            get() = R.id.to_playerFragment

        /**
         * The Bundle is rebuilt on every read. Each value is stored as Parcelable when its class
         * implements it, and otherwise as Serializable, so Parcelable wins when both apply. A
         * class that implements neither makes this getter throw, so the failure shows up at
         * navigation time, not at construction.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
                    bundle.putParcelable("workout", this.workout)
                } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                    bundle.putSerializable("workout", this.workout as Serializable)
                } else {
                    throw UnsupportedOperationException(Workout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                    bundle.putParcelable("currentProgram", this.currentProgram)
                } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                    bundle.putSerializable("currentProgram", this.currentProgram as Serializable)
                } else {
                    throw UnsupportedOperationException(ProgramInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    companion object {
        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        /**
         * Passes the achievement item and its argument key to createArgs, and the returned
         * directions come entirely from that function.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            createArgs(
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem
            )

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        /**
         * The arguments are held as given and are only written into a Bundle when arguments is
         * read.
         */
        fun toPlayerFragment(workout: Workout, currentProgram: ProgramInfo): NavDirections =
            ToPlayerFragment(workout, currentProgram)
    }
}
