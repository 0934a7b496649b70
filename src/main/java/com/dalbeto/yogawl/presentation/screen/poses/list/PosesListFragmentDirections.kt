/*
 * Builds the navigation actions that leave the poses list screen, as NavDirections that pair an
 * action id with an argument Bundle. The two data classes pack their single argument into the
 * Bundle on each read of arguments. They choose putParcelable or putSerializable by checking the
 * argument type at runtime. The companion object exposes factory functions, including
 * argument-free global actions and a congrats action built by CongratsDialogArgsKt.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

/**
 * The class itself is never instantiated, and callers use the companion functions instead.
 */
class PosesListFragmentDirections private constructor() {
  public data class ToPoseDetailsFragment(
    public val pose: Pose
  ) : NavDirections {
    public override val actionId: Int = R.id.to_poseDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored with putParcelable
        // under the key pose.
        if (Parcelable::class.java.isAssignableFrom(Pose::class.java)) {
          result.putParcelable("pose", this.pose as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pose::class.java)) {
          result.putSerializable("pose", this.pose as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the directions are created.
          throw UnsupportedOperationException(Pose::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ToFilterDialogFragment(
    public val filterOptions: PosesListFilterOptions
  ) : NavDirections {
    public override val actionId: Int = R.id.to_filterDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The selection works the same as in ToPoseDetailsFragment, and the value is stored under
        // filter_options.
        if (Parcelable::class.java.isAssignableFrom(PosesListFilterOptions::class.java)) {
          result.putParcelable("filter_options", this.filterOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PosesListFilterOptions::class.java)) {
          result.putSerializable("filter_options", this.filterOptions as Serializable)
        } else {
          throw UnsupportedOperationException(PosesListFilterOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
     */
    public fun actionGlobalPractice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_practice)

    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    public fun toPoseDetailsFragment(pose: Pose): NavDirections = ToPoseDetailsFragment(pose)

    public fun toFilterDialogFragment(filterOptions: PosesListFilterOptions): NavDirections =
        ToFilterDialogFragment(filterOptions)

    /**
     * Delegates to CongratsDialogArgsKt.createArgs with the achievement item and its argument key.
     */
    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem):
        NavDirections = CongratsDialogArgsKt.createArgs(
          achievementListItem, "achievementListItem",
          achievementListItem, "achievementListItem",
          achievementListItem, "achievementListItem",
          achievementListItem
        )
  }
}
