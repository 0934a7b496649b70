/*
 * Turns a DaysInRowMilestoneAchievement into a list row with fixed image, title and description
 * resources, using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.DaysInRowMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class DaysInRowMilestoneAchievementListItemMapper : AchievementMapper<DaysInRowMilestoneAchievement> {
    override fun getAchievementClass() = DaysInRowMilestoneAchievement::class.java
    override fun toListItem(achievement: DaysInRowMilestoneAchievement): AchievementListItem {
        // The id is always "days_in_row_milestone", and the flag was fixed from daysInRowCompleted
        // when the achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_5,
            titleResId = com.dalbeto.yogawl.R.string.achiev_5_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_5_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
