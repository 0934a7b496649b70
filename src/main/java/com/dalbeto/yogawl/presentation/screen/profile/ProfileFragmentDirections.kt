/*
 * Wraps each navigation action that leaves the profile screen as a NavDirections, which pairs an
 * action id with a Bundle of arguments. Actions without arguments use ActionOnlyNavDirections. The
 * two detail actions carry a program id under the key "programId", and the receiving screens must
 * read it with that same key. The class cannot be instantiated, so callers go through the
 * companion functions.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class ProfileFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same programId compare equal.
     */
    data class ToPracticeDetailsFragment(
        val programId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_practiceDetailsFragment

        /**
         * A fresh Bundle is built on every read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored as a Long; reading it under another key or type yields no value.
                result.putLong("programId", this.programId)
                return result
            }
    }

    data class ToPlanDetailsFragment(
        val programId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_planDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("programId", this.programId)
                return result
            }
    }

    companion object {
        /**
         * Global actions can be fired from this screen, even though their ids are not prefixed
         * with "to_".
         */
        public fun actionGlobalAchievementsNav(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        public fun actionGlobalPractice(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_practice)

        public fun toGoalsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_goalsFragment)

        public fun toMoreFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_moreFragment)

        public fun toNotificationsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.to_notificationsFragment)

        public fun toPlanDetailsFragment(programId: Long): NavDirections =
                ToPlanDetailsFragment(programId)

        public fun toPracticeDetailsFragment(programId: Long): NavDirections =
                ToPracticeDetailsFragment(programId)

        /**
         * Returns whatever CongratsDialogArgsKt.createArgs builds from the given achievement item.
         */
        public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections
                =             CongratsDialogArgsKt.createArgs(achievementListItem, "achievementListItem",
                achievementListItem, "achievementListItem", achievementListItem, "achievementListItem",
                achievementListItem)
    }
}
