/*
 * Builds NavDirections for three global actions reachable from the congrats dialog. Two actions
 * carry no arguments and wrap only an action id. The congrats action wraps an achievement item. It
 * writes the item into its argument Bundle under the same key, choosing Parcelable before
 * Serializable, which CongratsDialogFragmentArgs.fromBundle reads.
 */
package com.dalbeto.yogawl.presentation.screen.congrats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only way to obtain
 * directions.
 */
class CongratsDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAchievementsNav(): NavDirections =
                        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

        fun actionGlobalPractice(): NavDirections =
                        ActionOnlyNavDirections(R.id.action_global_practice)

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
                        ActionGlobalCongratsNav(achievementListItem)

        private class ActionGlobalCongratsNav(public val achievementListItem: AchievementListItem) :
                        NavDirections {
            public override val actionId: Int
                get() = R.id.action_global_congrats_nav

            @Suppress("CAST_NEVER_SUCCEEDS")
            public override val arguments: Bundle
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
                        result.putParcelable("achievementListItem",
                                    this.achievementListItem as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
                        result.putSerializable("achievementListItem",
                                    this.achievementListItem as Serializable)
                    } else {
                        // Thrown on every read of arguments when the item's class is neither
                        // Parcelable nor Serializable.
                        throw UnsupportedOperationException(AchievementListItem::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
        }
    }
}
