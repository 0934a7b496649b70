/*
 * Turns a ProgramDaysAchievement into a list row with fixed image, title and description
 * resources, using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.ProgramDaysAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class ProgramDaysAchievementListItemMapper : AchievementMapper<ProgramDaysAchievement> {
    override fun getAchievementClass() = ProgramDaysAchievement::class.java
    override fun toListItem(achievement: ProgramDaysAchievement): AchievementListItem {
        // The id is always "program_days", and the flag was fixed from programDaysCompleted when
        // the achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_2,
            titleResId = com.dalbeto.yogawl.R.string.achiev_2_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_2_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
