/*
 * Builds NavDirections for the actions available from the pose details screen. Three of them carry
 * only an action id. The self action also packs a Pose into a Bundle under "pose", using the same
 * Parcelable-then-Serializable order as PoseDetailsFragmentArgs, so fromBundle on the new screen
 * reads it back under the same key.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factory functions.
 */
internal class PoseDetailsFragmentDirections private constructor() {
    data class ActionPoseDetailsFragmentSelf(
        val pose: Pose,
    ) : NavDirections {
        /**
         * This id names the self action, which leads from the details destination back to itself.
         */
        override val actionId: Int = R.id.action_poseDetailsFragment_self

        /**
         * arguments is a getter, so a fresh Bundle is built each time navigation reads it.
         */
        override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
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

    companion object {
        // Builds the global congrats navigation action for the given item.
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
                CongratsDialogArgsKt.createArgs(
                    achievementListItem, "achievementListItem",
                    achievementListItem, "achievementListItem",
                    achievementListItem, "achievementListItem",
                    achievementListItem,
                )

        /**
         * Exposed as the NavDirections interface; PoseDetailsFragment.onEvent passes the result to
         * navigateAnimate when a related pose is opened.
         */
        fun actionPoseDetailsFragmentSelf(pose: Pose): NavDirections =
                ActionPoseDetailsFragmentSelf(pose)

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        fun actionGlobalAchievementsNav(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun toPosesListFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_posesListFragment)
    }
}
