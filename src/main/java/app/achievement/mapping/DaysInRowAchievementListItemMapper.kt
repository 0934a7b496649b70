/*
 * Turns a DaysInRowAchievement into a list row with fixed image, title and description resources,
 * using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.DaysInRowAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class DaysInRowAchievementListItemMapper : AchievementMapper<DaysInRowAchievement> {
    override fun getAchievementClass() = DaysInRowAchievement::class.java
    override fun toListItem(achievement: DaysInRowAchievement): AchievementListItem {
        // The id is always "days_in_row", and the flag was fixed from daysInRowCompleted when the
        // achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_1,
            titleResId = com.dalbeto.yogawl.R.string.achiev_1_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_1_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
