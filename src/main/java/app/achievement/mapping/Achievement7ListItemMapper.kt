package app.achievement.mapping

import achievement.types.BreathMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement7ListItemMapper : AchievementMapper<BreathMilestoneAchievement> {
    override fun getAchievementClass() = BreathMilestoneAchievement::class.java
    override fun toListItem(achievement: BreathMilestoneAchievement): AchievementListItem {
        // The new badge shows only when stats.totalCount exceeds 4. A total of 5 shows it, and 4
        // hides it.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_7,
            titleResId = com.dalbeto.yogawl.R.string.achiev_7_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_7_desc,
            id = achievement.title,
          isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.totalCount > 4
        )
    }
}
