package app.achievement.mapping

import achievements.Achievement4
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class Achievement4ListItemMapper : AchievementMapper<Achievement4> {
    override fun getAchievementClass() = Achievement4::class.java
    override fun toListItem(achievement: Achievement4): AchievementListItem {
        // The new badge shows only when stats.count exceeds 4. A count of 5 shows it, and 4 hides
        // it.
        return AchievementListItem(
          iconResId = com.dalbeto.yogawl.R.drawable.achiev_4,
          titleResId = com.dalbeto.yogawl.R.string.achiev_4_title,
          descriptionResId = com.dalbeto.yogawl.R.string.achiev_4_desc,
          isCompleted = achievement.isCompleted,
          isNewVisible = achievement.stats.count > 4
        )
    }
}
