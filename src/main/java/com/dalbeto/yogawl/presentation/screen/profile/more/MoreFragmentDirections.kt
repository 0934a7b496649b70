/*
 * Factory for navigation actions reachable from this screen, each returned as a NavDirections for
 * the Navigation component.
 */
package com.dalbeto.yogawl.presentation.screen.profile.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragmentDirections
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class MoreFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry just the action id and no arguments.
         */
        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        /**
         * Delegates to the congrats directions so the achievement argument is packed exactly as
         * that screen expects.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections = CongratsDialogFragmentDirections.Companion.actionGlobalCongratsNav(achievementListItem)
    }
}
