package app.achievement.mapping

import achievement.types.DaysInRowAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement1ListItemMapper : AchievementMapper<DaysInRowAchievement> {
    override fun getAchievementClass() = DaysInRowAchievement::class.java
    override fun toListItem(achievement: DaysInRowAchievement): AchievementListItem {
        // The new badge shows only when stats.count exceeds 0. A count of 1 shows it, and 0 hides
        // it.
        return AchievementListItem(
            drawableResId = com.dalbeto.yogawl.R.drawable.achiev_1,
            titleResId = com.dalbeto.yogawl.R.string.achiev_1_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_1_desc,
            id = achievement.title,
          isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.count > 0
        )
    }
}
