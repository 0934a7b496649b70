package app.achievement.mapping

import achievements.Achievement7
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement7ListItemMapper : AchievementMapper<Achievement7> {
    override fun getAchievementClass() = Achievement7::class.java
    override fun toListItem(achievement: Achievement7): AchievementListItem {
        // The new badge shows only when stats.totalCount exceeds 4. A total of 5 shows it, and 4
        // hides it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_7,
            titleResId = com.dalbeto.yogawl.R.string.achiev_7_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_7_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.totalCount > 4
        )
    }
}
