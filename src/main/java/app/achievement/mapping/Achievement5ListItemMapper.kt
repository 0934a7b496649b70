package app.achievement.mapping

import achievements.Achievement5
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement5ListItemMapper : AchievementMapper<Achievement5> {
    override fun getAchievementClass() = Achievement5::class.java
    override fun toListItem(achievement: Achievement5): AchievementListItem {
        // The new badge shows only when stats.totalCount exceeds 1. A total of 2 shows it, and 1
        // hides it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_5,
            titleResId = com.dalbeto.yogawl.R.string.achiev_5_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_5_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.totalCount > 1
        )
    }
}
