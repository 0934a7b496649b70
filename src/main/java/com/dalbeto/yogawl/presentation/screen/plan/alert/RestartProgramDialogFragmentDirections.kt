/*
 * Holds the navigation actions the restart dialog can take, and is reached only through companion
 * factories because the constructor is private. ToPlanDetailsFragment packs a program id as its
 * single argument. Two global actions carry no arguments, and the congrats action hands its
 * packing to another directions class.
 */
package com.dalbeto.yogawl.presentation.screen.plan.alert

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragmentDirections
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class RestartProgramDialogFragmentDirections private constructor() {
  data class ToPlanDetailsFragment(
    public val programId: Long
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.to_planDetailsFragment

    /**
     * A new Bundle is built on every read, and the "programId" key must match the name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("programId", this.programId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so the target receives only the
     * action id.
     */
    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    public fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    public fun toPlanDetailsFragment(programId: Long): NavDirections =
        ToPlanDetailsFragment(programId)

    /**
     * Delegates to CongratsDialogFragmentDirections so the argument packing for this global action
     * is defined in one place.
     */
    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        CongratsDialogFragmentDirections.actionGlobalCongratsNav(achievementListItem)
  }
}
