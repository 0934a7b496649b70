/*
 * Builds navigation directions from the plan list screen. Two data classes put their arguments
 * into a Bundle under fixed keys, and a new Bundle is built each time arguments is read. The
 * companion offers factory methods for these and for global actions, which take either no argument
 * or one.
 */
package com.dalbeto.yogawl.presentation.screen.plan.list

import app.achievements.ActionGlobalCongratsNav
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

class PlanFragmentDirections private constructor() {
  data class ToProgramFilterDialogFragment(
    public val filterOptions: ProgramListFilterOptions,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_programFilterDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Tries Parcelable first and Serializable second by checking the declared type. If
        // ProgramListFilterOptions implements neither, reading arguments throws
        // UnsupportedOperationException, while constructing the object does not.
        if (Parcelable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
          result.putParcelable("filter_options", this.filterOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
          result.putSerializable("filter_options", this.filterOptions as Serializable)
        } else {
          throw UnsupportedOperationException(ProgramListFilterOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToPlanDetailsFragment(
    public val programId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_planDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the id by this key string.
        result.putLong("programId", this.programId)
        return result
      }
  }

  public companion object {
    public fun toProgramFilterDialogFragment(filterOptions: ProgramListFilterOptions):
        NavDirections = ToProgramFilterDialogFragment(filterOptions)

    public fun toPlanDetailsFragment(programId: Long): NavDirections =
        ToPlanDetailsFragment(programId)

    /**
     * The global actions carry no arguments, except the congrats one, which delegates to
     * ActionGlobalCongratsNav.
     */
    public fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        ActionGlobalCongratsNav(achievementListItem)

    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)
  }
}
