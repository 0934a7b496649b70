package app.achievement.mapping

import achievements.Achievement6
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement6ListItemMapper : AchievementMapper<Achievement6> {
    override fun getAchievementClass() = Achievement6::class.java
    override fun toListItem(achievement: Achievement6): AchievementListItem {
        // The new badge shows only when stats.totalCount exceeds 2. A total of 3 shows it, and 2
        // hides it.
        return AchievementListItem(
          iconResId = com.dalbeto.yogawl.R.drawable.achiev_6,
          titleResId = com.dalbeto.yogawl.R.string.achiev_6_title,
          descriptionResId = com.dalbeto.yogawl.R.string.achiev_6_desc,
          isCompleted = achievement.isCompleted,
          isNewVisible = achievement.stats.totalCount > 2
        )
    }
}
