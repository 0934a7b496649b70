/*
 * Builds NavDirections for leaving the breathing screen: four actions carry only a destination
 * action id, while the congrats action wraps an AchievementListItem in ActionGlobalCongratsNav so
 * it reaches the destination.
 */
package com.dalbeto.yogawl.presentation.screen.breath

import app.achievements.ActionGlobalCongratsNav
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class BreathFragmentDirections private constructor() {

    companion object {

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        fun reCreateBreathFragment(): NavDirections = ActionOnlyNavDirections(R.id.reCreate_breathFragment)

        fun toPlayerDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_playerDialogFragment)

        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            ActionGlobalCongratsNav(achievementListItem)
    }
}
