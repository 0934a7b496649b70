/*
 * Turns a BreathAchievement into a list row with fixed image, title and description resources,
 * using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.BreathAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class BreathAchievementListItemMapper : AchievementMapper<BreathAchievement> {
    override fun getAchievementClass() = BreathAchievement::class.java
    override fun toListItem(achievement: BreathAchievement): AchievementListItem {
        // The id is always "breath", and the flag was fixed when the achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_3,
            titleResId = com.dalbeto.yogawl.R.string.achiev_3_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_3_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
