package app.achievement.mapping

import achievements.Achievement3
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement3ListItemMapper : AchievementMapper<Achievement3> {
    override fun getAchievementClass() = Achievement3::class.java
    override fun toListItem(achievement: Achievement3): AchievementListItem {
        // The new badge shows only when stats.count exceeds 2. A count of 3 shows it, and 2 hides
        // it.
        return AchievementListItem(
            iconResId = com.dalbeto.yogawl.R.drawable.achiev_3,
            titleResId = com.dalbeto.yogawl.R.string.achiev_3_title,
            descriptionResId = com.dalbeto.yogawl.R.string.achiev_3_desc,
            isCompleted = achievement.isCompleted,
            isNewVisible = achievement.stats.count > 2
        )
    }
}
