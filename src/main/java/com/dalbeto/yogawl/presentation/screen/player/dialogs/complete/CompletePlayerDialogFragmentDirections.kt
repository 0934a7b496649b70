/*
 * Builds NavDirections for leaving the completion dialog: two global actions that carry no
 * arguments and one action toward the congrats destination for an achievement. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.complete

import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class CompletePlayerDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAchievementsNav(): NavDirections {
            return androidx.navigation.ActionOnlyNavDirections(R.id.action_global_achievements_nav)
        }

        fun actionGlobalPractice(): NavDirections {
            return androidx.navigation.ActionOnlyNavDirections(R.id.action_global_practice)
        }

        /**
         * The directions come entirely from CongratsDialogArgsKt.createArgs, which is given the
         * item and the key name "achievementListItem" several times.
         */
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
