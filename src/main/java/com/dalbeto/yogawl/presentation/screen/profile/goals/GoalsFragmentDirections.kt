/*
 * Builds NavDirections for the global navigation actions used from the goals screen. The private
 * constructor leaves only the companion's factory functions. The congrats action carries an
 * achievement item, while the achievements and practice actions are ActionOnlyNavDirections that
 * hold just an action id and no arguments.
 */
package com.dalbeto.yogawl.presentation.screen.profile.goals

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalbeto.yogawl.R
import app.achievements.ActionGlobalCongratsNav
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class GoalsFragmentDirections private constructor() {
    companion object {
        /**
         * The congrats destination's arguments are built from the achievement item by
         * ActionGlobalCongratsNav.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            ActionGlobalCongratsNav(achievementListItem)

        fun actionGlobalAchievementsNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)
    }
}
