/*
 * Builds the navigation directions available from the notifications screen: two global actions
 * that carry only a destination id, and one that also carries an achievement item.
 */
package com.dalbeto.yogawl.presentation.screen.profile.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import app.achievements.ActionGlobalCongratsNav
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

/**
 * The private constructor means the class is never instantiated; callers use the companion
 * factories, which build a new NavDirections on every call.
 */
class NotificationsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAchievementsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

        /**
         * Unlike the action-only directions above, this one carries the achievement item as
         * arguments built by ActionGlobalCongratsNav.
         */
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
            ActionGlobalCongratsNav(achievementListItem)
    }
}
