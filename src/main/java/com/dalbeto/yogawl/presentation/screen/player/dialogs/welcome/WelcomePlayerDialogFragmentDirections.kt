/*
 * Builds the navigation directions for global actions reachable from the welcome dialog. The
 * achievements and practice actions take no arguments and only wrap their action id. The congrats
 * action passes the achievement item to CongratsDialogArgsKt.createArgs, which builds its
 * directions.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

/**
 * The private constructor stops instances from being created, so callers use the companion
 * functions directly.
 */
class WelcomePlayerDialogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    public fun actionGlobalPractice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_practice)

    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem):
        NavDirections = CongratsDialogArgsKt.createArgs(
            achievementListItem, "achievementListItem",
            achievementListItem, "achievementListItem",
            achievementListItem, "achievementListItem",
            achievementListItem
        )
  }
}
