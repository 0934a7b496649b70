/*
 * Builds navigation directions for the global actions that can be reached from the player dialog.
 * Two of them carry only an action id. The congratulations action wraps an achievement item as its
 * argument.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.achievements.ActionGlobalCongratsNav
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class PlayerDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        ActionGlobalCongratsNav(achievementListItem)

    fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)
  }
}
