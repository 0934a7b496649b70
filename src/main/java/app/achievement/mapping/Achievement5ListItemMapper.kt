package app.achievement.mapping

import achievement.types.DaysInRowMilestoneAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement5ListItemMapper : AchievementMapper<DaysInRowMilestoneAchievement> {
    override fun getAchievementClass() = DaysInRowMilestoneAchievement::class.java
    override fun toListItem(achievement: DaysInRowMilestoneAchievement): AchievementListItem {
        // The new badge shows only when stats.totalCount exceeds 1. A total of 2 shows it, and 1
        // hides it.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_5,
            titleResId = com.dalbeto.yogawl.R.string.achiev_5_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_5_desc,
            id = achievement.title,
          isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.totalCount > 1
        )
    }
}
