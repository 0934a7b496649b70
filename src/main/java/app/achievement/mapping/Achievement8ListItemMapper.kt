package app.achievement.mapping

import achievements.Achievement8
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement8ListItemMapper : AchievementMapper<Achievement8> {
    override fun getAchievementClass() = Achievement8::class.java
    override fun toListItem(achievement: Achievement8): AchievementListItem {
        // The new badge shows only when stats.extraCount is positive. Zero or negative hides it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_8,
            titleResId = com.dalbeto.yogawl.R.string.achiev_8_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_8_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.extraCount > 0
        )
    }
}
