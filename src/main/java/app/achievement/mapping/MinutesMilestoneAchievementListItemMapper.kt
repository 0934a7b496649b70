/*
 * Turns a MinutesMilestoneAchievement into a list row with fixed image, title and description
 * resources, using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.MinutesMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class MinutesMilestoneAchievementListItemMapper : AchievementMapper<MinutesMilestoneAchievement> {
    override fun getAchievementClass() = MinutesMilestoneAchievement::class.java
    override fun toListItem(achievement: MinutesMilestoneAchievement): AchievementListItem {
        // The id is always "minutes_milestone", and the flag was fixed from minutesOfPractice when
        // the achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_8,
            titleResId = com.dalbeto.yogawl.R.string.achiev_8_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_8_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
