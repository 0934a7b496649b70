/*
 * Builds the navigation actions that can leave the pose details screen. The companion's factory
 * functions are the entry points. Three of them only wrap a fixed action id, and the self action
 * carries a Pose in its argument bundle. The congrats action hands its item to
 * CongratsDialogArgsKt.createArgs.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

class PlayerPoseDetailsFragmentDirections private constructor() {

    data class ActionPoseDetailsFragmentSelf(
        val pose: Pose
    ) : NavDirections {

        override val actionId: Int = R.id.action_poseDetailsFragment_self

        /**
         * The bundle is rebuilt on each read, using the key "pose" that
         * PlayerPoseDetailsFragmentArgs.fromBundle expects, so the destination can read it back.
         * Parcelable is tried before Serializable.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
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
    }

    companion object {
        /**
         * These actions take no arguments, so ActionOnlyNavDirections with just the action id is
         * enough, and their argument bundle is empty.
         */
        fun actionGlobalAchievementsNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_practice)

        fun actionPoseDetailsFragmentSelf(
            pose: Pose
        ): NavDirections = ActionPoseDetailsFragmentSelf(pose)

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
