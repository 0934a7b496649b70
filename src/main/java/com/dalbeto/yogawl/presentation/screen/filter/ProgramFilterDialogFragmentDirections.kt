/*
 * Provides the global navigation actions reachable from the filter dialog as NavDirections. The
 * private constructor leaves only the companion functions for use.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.achievements.ActionGlobalCongratsNav
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class ProgramFilterDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    /**
     * Only the congrats action carries data, the given achievement item. The other two actions
     * carry no arguments.
     */
    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        ActionGlobalCongratsNav(achievementListItem)

    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)
  }
}
