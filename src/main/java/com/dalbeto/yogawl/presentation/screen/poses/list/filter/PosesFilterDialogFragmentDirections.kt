/*
 * Exposes the global navigation actions reachable from the filter dialog. Two carry no arguments,
 * while the congrats action delegates to CongratsDialogFragmentDirections so the achievement item
 * is bundled the same way.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragmentDirections
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

/**
 * The private constructor leaves only the companion functions usable.
 */
class PosesFilterDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections = CongratsDialogFragmentDirections.actionGlobalCongratsNav(achievementListItem)
  }
}
