/*
 * Turns a ProgramDaysMilestoneAchievement into a list row with fixed image, title and description
 * resources, using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.ProgramDaysMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class ProgramDaysMilestoneAchievementListItemMapper : AchievementMapper<ProgramDaysMilestoneAchievement> {
    override fun getAchievementClass() = ProgramDaysMilestoneAchievement::class.java
    override fun toListItem(achievement: ProgramDaysMilestoneAchievement): AchievementListItem {
        // The id is always "program_days_milestone", and the flag was fixed from
        // programDaysCompleted when the achievement was built.
        return AchievementListItem(
          drawableResId = com.dalbeto.yogawl.R.drawable.achiev_6,
          titleResId = com.dalbeto.yogawl.R.string.achiev_6_title,
          descriptionResId = com.dalbeto.yogawl.R.string.achiev_6_desc,
          id = achievement.title,
          isCompleted = achievement.isCompleted
        )
    }
}
