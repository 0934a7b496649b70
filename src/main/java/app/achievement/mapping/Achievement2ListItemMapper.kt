package app.achievement.mapping

import achievements.Achievement2
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement2ListItemMapper : AchievementMapper<Achievement2> {
    override fun getAchievementClass() = Achievement2::class.java
    override fun toListItem(achievement: Achievement2): AchievementListItem {
        // The new badge shows only when stats.count exceeds 1. A count of 2 shows it, and 1 or
        // less hides it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_2,
            titleResId = com.dalbeto.yogawl.R.string.achiev_2_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_2_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.count > 1
        )
    }
}
