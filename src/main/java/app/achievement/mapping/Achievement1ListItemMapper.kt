package app.achievement.mapping

import achievements.Achievement1
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement1ListItemMapper : AchievementMapper<Achievement1> {
    override fun getAchievementClass() = Achievement1::class.java
    override fun toListItem(achievement: Achievement1): AchievementListItem {
        // The new badge shows only when stats.count exceeds 0. A count of 1 shows it, and 0 hides
        // it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_1,
            titleResId = com.dalbeto.yogawl.R.string.achiev_1_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_1_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.count > 0
        )
    }
}
