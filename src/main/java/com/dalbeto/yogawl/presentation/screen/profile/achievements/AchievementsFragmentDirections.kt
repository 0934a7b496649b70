/*
 * Builds NavDirections for three global actions. Two of them carry no arguments and use
 * ActionOnlyNavDirections, while the congrats action passes an AchievementListItem to
 * CongratsDialogArgsKt.createArgs. The private constructor leaves the companion object as the only
 * entry point.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class AchievementsFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry just the action id, with no argument bundle.
     */
    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    public fun actionGlobalPractice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_practice)

    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        CongratsDialogArgsKt.createArgs(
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
