/*
 * Builds the navigation actions that leave the player screen, each as a NavDirections that pairs
 * an action id with an argument Bundle. Actions that carry no data use ActionOnlyNavDirections.
 * The pose details and complete dialog actions are small data classes that pack their single value
 * into a Bundle each time arguments is read. The companion functions are the entry points, and the
 * private constructor keeps the outer class from being instantiated.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

class PlayerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAchievementsNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            CongratsDialogArgsKt.createArgs(
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem",
                achievementListItem
            )

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        fun toCompletePlayerDialogFragment(currentProgram: ProgramInfo): NavDirections =
            ToCompletePlayerDialogFragment(currentProgram)

        fun toPlayerPoseDetailsFragment(pose: Pose): NavDirections =
            ToPlayerPoseDetailsFragment(pose)

        fun toQuitPlayerDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_quitPlayerDialogFragment)

        fun toWelcomePlayerDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_welcomePlayerDialogFragment)
    }

    data class ToPlayerPoseDetailsFragment(
        val pose: Pose,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_playerPoseDetailsFragment

        override val arguments: Bundle
            /**
             * The suppression covers the casts below, whose success the compiler cannot prove,
             * because the interface is checked only at run time through isAssignableFrom.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so changes made to a returned
                // Bundle are not seen by later reads.
                val result = Bundle()
                // Parcelable is preferred when Pose implements both interfaces, and if it
                // implements neither, reading arguments throws instead of returning an empty
                // Bundle.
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
    }

    data class ToCompletePlayerDialogFragment(
        val currentProgram: ProgramInfo,
    ) : NavDirections {
        /**
         * The navigation controller uses this id, together with the Bundle below, when the action
         * is followed.
         */
        override val actionId: Int
            get() = R.id.to_completePlayerDialogFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                    // The storage choice is the same as for the pose action, here under the key
                    // "currentProgram", the name the player screen's own arguments also use for a
                    // program.
                    result.putParcelable("currentProgram", this.currentProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
                    result.putSerializable("currentProgram", this.currentProgram as Serializable)
                } else {
                    throw UnsupportedOperationException(ProgramInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
