/*
 * Builds navigation directions for global actions reachable from the quit dialog: two without
 * arguments and one to the congrats screen that carries an achievement item.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.quit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class QuitPlayerDialogFragmentDirections private constructor() {

    companion object {

        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
         */
        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        /**
         * Argument order must match CongratsDialogArgsKt.createArgs. The same item and key string go
         * into each slot.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            CongratsDialogArgsKt.createArgs(
                achievementListItem,
                "achievementListItem",
                achievementListItem,
                "achievementListItem",
                achievementListItem,
                "achievementListItem",
                achievementListItem
            )
    }
}
