/*
 * Turns a BreathMilestoneAchievement into a list row with fixed image, title and description
 * resources, using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.BreathMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class BreathMilestoneAchievementListItemMapper : AchievementMapper<BreathMilestoneAchievement> {
    override fun getAchievementClass() = BreathMilestoneAchievement::class.java
    override fun toListItem(achievement: BreathMilestoneAchievement): AchievementListItem {
        // The id is always "breath_milestone", and the flag was fixed from breathCompleted when
        // the achievement was built.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_7,
            titleResId = com.dalbeto.yogawl.R.string.achiev_7_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_7_desc,
            id = achievement.title,
            isCompleted = achievement.isCompleted
        )
    }
}
