/*
 * Turns a MinutesAchievement into a list row with fixed image, title and description resources,
 * using its title as the row id and copying its completion flag.
 */
package app.achievement.mapping

import achievement.types.MinutesAchievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class MinutesAchievementListItemMapper : AchievementMapper<MinutesAchievement> {
    override fun getAchievementClass() = MinutesAchievement::class.java
    override fun toListItem(achievement: MinutesAchievement): AchievementListItem {
        // The id is always "minutes", and the flag was fixed when the achievement was built.
        return AchievementListItem(
          drawableResId = com.dalbeto.yogawl.R.drawable.achiev_4,
          titleResId = com.dalbeto.yogawl.R.string.achiev_4_title,
          descriptionResId = com.dalbeto.yogawl.R.string.achiev_4_desc,
          id = achievement.title,
          isCompleted = achievement.isCompleted
        )
    }
}
