package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.achievements.ActionGlobalCongratsNav
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class PosesFilterDialogFragmentDirections private constructor() {
  companion object {
    /**
     * These global actions are reachable from this destination and carry no arguments.
     */
    fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections = ActionGlobalCongratsNav(achievementListItem)
  }
}
