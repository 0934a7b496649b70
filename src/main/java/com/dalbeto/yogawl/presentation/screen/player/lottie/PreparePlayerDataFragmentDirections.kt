/*
 * Supplies the navigation actions that lead away from the prepare-player screen, each as a
 * NavDirections value. The constructor is private, so only the companion functions are used: two
 * global actions carry just an action id, the congrats action comes from
 * CongratsDialogArgsKt.createArgs, and toCountdownFragment wraps its two values in
 * ToCountdownFragment, whose arguments getter packs them into a Bundle.
 */
package com.dalbeto.yogawl.presentation.screen.player.lottie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogArgsKt
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

class PreparePlayerDataFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal workout and currentProgram are equal and share a
   * hash code.
   */
  public data class ToCountdownFragment(
    public val workout: Workout,
    public val currentProgram: ProgramInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.to_countdownFragment

    /**
     * Recomputed on every read, so each call returns a fresh Bundle keyed "workout" and
     * "currentProgram"; the receiving screen must read those same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test runs at runtime on the declared class, and Parcelable is tried first, so a
        // type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
          result.putSerializable("workout", this.workout as Serializable)
        } else {
          // Reached only if Workout implements neither interface; reading arguments then throws
          // instead of returning a Bundle.
          throw UnsupportedOperationException(Workout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
          result.putParcelable("currentProgram", this.currentProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramInfo::class.java)) {
          result.putSerializable("currentProgram", this.currentProgram as Serializable)
        } else {
          throw UnsupportedOperationException(ProgramInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalAchievementsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_achievements_nav)

    public fun actionGlobalPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_practice)

    public fun toCountdownFragment(workout: Workout, currentProgram: ProgramInfo): NavDirections
        = ToCountdownFragment(workout, currentProgram)

    /**
     * Delegates to CongratsDialogArgsKt.createArgs, passing the item and its key as given.
     */
    public fun actionGlobalCongratsNav(achievementListItem: AchievementListItem): NavDirections =
        CongratsDialogArgsKt.createArgs(achievementListItem, "achievementListItem", achievementListItem,
            "achievementListItem", achievementListItem, "achievementListItem", achievementListItem)
  }
}
